/*
 * Runs product searches against the API in either the restaurant or the delivery catalog and maps
 * the results to ProductEntity lists.
 */
package co.jalrovex.okidokiapp.data.repository.search

import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.ProductEntityDataMapper
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.repository.SearchRepository

import io.reactivex.Single

import retrofit2.Retrofit

class SearchDataRepository(
    private val productEntityMapper: ProductEntityDataMapper,
    retrofit: Retrofit
) : SearchRepository {

    private val api = retrofit.create(OkdApi::class.java)

    override fun getSearchResult(query: String, isRestaurant: Boolean, page: Int): Single<List<ProductEntity>> {
        // A query shorter than three characters, such as "ab", skips the network and emits an
        // empty list. The flag picks the catalog name that is sent as a string.
        return (if (query.length >= 3) api.getSearchResult((if (isRestaurant) CatalogType.RESTAURANT else CatalogType.DELIVERY).toString(), query, page).map(productEntityMapper::map) else Single.just(emptyList()))
    }
}

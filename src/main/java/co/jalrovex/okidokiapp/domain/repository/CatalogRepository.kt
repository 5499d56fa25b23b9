/*
 * Declares catalog access: a selectable CatalogType with its own stream, an overall CatalogState
 * stream, paged product lists, lookups by id and a product-of-the-day campaign. loadMainInfo is a
 * Completable and hands back no data itself, only completion or an error.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.CampaignEntity
import co.jalrovex.okidokiapp.domain.CatalogState
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface CatalogRepository {

    fun catalogTypeObservable(): Observable<CatalogType>

    fun selectCatalogType(catalogType: CatalogType)

    fun catalogStateObservable(): Observable<CatalogState>

    fun loadMainInfo(): Completable

    /**
     * One page of a category's products (categoryId -1 is the popular list) from the restaurant
     * catalog when isRestaurant is true, otherwise from the delivery catalog.
     */
    fun productsList(isRestaurant: Boolean, categoryId: Int, page: Int): Observable<List<ProductEntity>>

    fun getCategory(id: Int): Single<CategoryEntity>

    fun getProduct(id: Int): Single<ProductEntity>

    fun setSelectedProduct(product: ProductEntity)

    /**
     * May return null, so callers must handle the case of no selected product.
     */
    fun getSelectedProduct(): ProductEntity?

    fun getFeaturedProduct(isRestaurant: Boolean): Maybe<ProductEntity>

    /**
     * Both product-of-the-day calls return a Maybe, which completes without a value when no
     * campaign is given.
     */
    fun loadProductOfTheDay(): Maybe<CampaignEntity>

    fun getProductOfTheDay(): Maybe<CampaignEntity>

}

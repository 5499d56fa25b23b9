package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.ProductEntity
import io.reactivex.Single

interface SearchRepository {

    /**
     * Results are paged by page, from the restaurant catalog when isRestaurant is true.
     */
    fun getSearchResult(query: String, isRestaurant: Boolean, page: Int): Single<List<ProductEntity>>

}

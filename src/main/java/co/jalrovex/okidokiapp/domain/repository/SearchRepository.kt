package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.ProductEntity
import io.reactivex.Single

interface SearchRepository {

    /**
     * Results are paged by pageIndex.
     */
    fun getSearchResult(query: String, refresh: Boolean, pageIndex: Int): Single<List<ProductEntity>>

}

/*
 * Serves news to the domain layer from the remote API and maps each response to NewsEntity. A
 * request for a single item is answered from the cached selected item when its id matches.
 */
package co.jalrovex.okidokiapp.data.repository.news

import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.NewsEntityDataMapper
import co.jalrovex.okidokiapp.domain.NewsEntity
import co.jalrovex.okidokiapp.domain.repository.NewsRepository

import io.reactivex.Single

import retrofit2.Retrofit

class NewsDataRepository(
    private val newsEntityDataMapper: NewsEntityDataMapper,
    retrofit: Retrofit
) : NewsRepository {

    /**
     * Set only by setSelectedNews, which replaces it on each call, so it holds one item at most.
     */
    private var selectedNews: NewsEntity? = null

    private val api = retrofit.create(OkdApi::class.java)

    /**
     * A page whose items are null yields an empty list instead of an error.
     */
    override fun getNewsList(page: Int) = api.getNews(page).map { it.items?.map(newsEntityDataMapper::map) ?: emptyList() }

    override fun setSelectedNews(news: NewsEntity) {
        selectedNews = news
    }

    override fun getNews(id: Int): Single<NewsEntity> {
        // Reuse the already selected item instead of requesting it again
        selectedNews?.apply {
            if (this.id == id) return Single.just(this)
        }
        return api.getNewsItem(id).map { newsEntityDataMapper.map(it) }
    }
}

/*
 * Pages through news by page number, fetches one item by id, and takes a chosen item through
 * setSelectedNews.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.NewsEntity
import io.reactivex.Single

interface NewsRepository {

    fun getNewsList(page: Int): Single<List<NewsEntity>>

    fun getNews(id: Int): Single<NewsEntity>

    fun setSelectedNews(newsEntity: NewsEntity)

}

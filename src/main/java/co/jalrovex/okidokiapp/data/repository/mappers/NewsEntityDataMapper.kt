/*
 * Copies a news network model into a news entity field for field, with no conversion or
 * validation.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.NewsNetworkModel
import co.jalrovex.okidokiapp.domain.NewsEntity

class NewsEntityDataMapper {

    fun map(news: NewsNetworkModel): NewsEntity =
            NewsEntity(
                    id = news.id,
                    publishedAt = news.publishedAt,
                    title = news.title,
                    excerpt = news.excerpt,
                    text = news.text,
                    imageUrl = news.imageUrl,
                    imagePreviewUrl = news.imagePreviewUrl
            )
}

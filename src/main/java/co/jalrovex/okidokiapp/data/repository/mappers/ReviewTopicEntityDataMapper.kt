/*
 * Maps review topics to id and name entities, returning a fresh empty list rather than null when
 * the input is null.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.ReviewTopicNetworkModel
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import javax.inject.Singleton

@Singleton
class ReviewTopicEntityDataMapper {

    fun map(reviewTopics: List<ReviewTopicNetworkModel>?): List<ReviewTopicEntity> {
        if (reviewTopics == null) {
            return ArrayList()
        }

        val entities = ArrayList<ReviewTopicEntity>()
        reviewTopics.forEach {
            entities += ReviewTopicEntity(it.id, it.name)
        }
        return entities
    }
}

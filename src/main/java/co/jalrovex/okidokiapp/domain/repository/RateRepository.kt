package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Review topics and review submission.
 */
interface RateRepository {

    fun reviewTopics(): Observable<List<ReviewTopicEntity>>

    /**
     * message may be null; topicId is expected to come from reviewTopics.
     */
    fun createReview(
        name: String,
        phone: String,
        message: String?,
        topicId: Int,
        orderId: Int,
        token: String
    ): Single<Int>

}

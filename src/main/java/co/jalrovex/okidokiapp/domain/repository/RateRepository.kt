/*
 * Declares review submission: reviewTopics streams the available topics, and createReview sends
 * name, phone, email, a topic id, a rating and a message, answering with one Int.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import io.reactivex.Observable
import io.reactivex.Single

interface RateRepository {

    fun reviewTopics(): Observable<List<ReviewTopicEntity>>

    /**
     * topicId is expected to come from reviewTopics.
     */
    fun createReview(
        name: String,
        phone: String,
        email: String,
        topicId: Int,
        rating: Int,
        message: String
    ): Single<Int>

}

/*
 * Checks review input and sends reviews through RateRepository, and holds the chosen review topic
 * in a relay that replays the latest value to later subscribers.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.domain.isValidEmail
import co.jalrovex.okidokiapp.domain.isValidPhone
import co.jalrovex.okidokiapp.domain.repository.RateRepository

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Single

import java.util.ArrayList

class RateInteractor(private val reviewRepository: RateRepository) {

    /**
     * The topic chosen on the topic screen (setRateTopic), replayed to the review form.
     */
    private val rateTopicRelay = BehaviorRelay.create<ReviewTopicEntity>()

    /**
     * Callers get a read-only view, so topics can be pushed only through setRateTopic.
     */
    fun rateTopicObservable() = rateTopicRelay.hide()

    fun setRateTopic(topic: ReviewTopicEntity) = rateTopicRelay.accept(topic)

    fun getReviewTopics() = reviewRepository.reviewTopics()

    fun createReview(
        name: String,
        phone: String,
        email: String,
        reviewTopic: Int?,
        rating: Int,
        review: String
    ): Single<Int> {
        // Every failing field is collected before returning, and rating is not checked; an empty
        // name with a bad phone gives ["NAME", "PHONE"].
        val invalidInputList = ArrayList<String>()
        if (name.isEmpty()) invalidInputList.add("NAME")
        if (!phone.isValidPhone()) invalidInputList.add("PHONE")
        if (!email.isValidEmail()) invalidInputList.add("EMAIL")
        if (reviewTopic == null) invalidInputList.add("REVIEW TOPIC")
        if (review.isEmpty()) invalidInputList.add("MESSAGE")
        if (invalidInputList.isNotEmpty())
            return Single.error(InputError(invalidInputList))
        // reviewTopic cannot be null here because a null topic was already reported as an input
        // error.
        return reviewRepository.createReview(name, phone, email, reviewTopic!!, rating, review)
    }

}

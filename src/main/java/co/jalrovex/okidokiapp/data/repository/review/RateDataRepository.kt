/*
 * Loads review topics and posts new reviews through an OkdApi created from the injected Retrofit.
 * Topic replies go to ReviewTopicEntityDataMapper with the items list as received, and are turned
 * into an Observable that emits one list. A review is sent as a plain JSON object with six fields.
 */
package co.jalrovex.okidokiapp.data.repository.review

import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.ReviewTopicEntityDataMapper
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.RateRepository

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Retrofit

/**
 * Review topics and new reviews, on the io scheduler.
 */
class RateDataRepository(
    private val reviewTopicEntityDataMapper: ReviewTopicEntityDataMapper,
    private val schedulers: SchedulersProvider,
    retrofit: Retrofit
) : RateRepository {

    /**
     * Created once per repository instance from the injected Retrofit.
     */
    private val api = retrofit.create(OkdApi::class.java)

    override fun reviewTopics(): Observable<List<ReviewTopicEntity>> =
        api.reviewTopics()
            .map { reviewTopicEntityDataMapper.map(it.items) }
            .subscribeOn(schedulers.io())
            .toObservable()

    /**
     * The fifth value is the form's star rating, sent as "rating". The Single emits the id of the
     * created review.
     */
    override fun createReview(
        name: String,
        phone: String,
        email: String,
        topicId: Int,
        rating: Int,
        message: String
    ): Single<Int> =
        api.createReview(
            JsonObject().apply {
                // Values are copied as given, and topicId goes in under the key topic_id.
                addProperty("name", name)
                addProperty("phone", phone)
                addProperty("email", email)
                addProperty("topic_id", topicId)
                addProperty("rating", rating)
                addProperty("message", message)
            }
        )
            .map { it.id }
            .subscribeOn(schedulers.io())
}

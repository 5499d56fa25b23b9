/*
 * Posts user feedback to the API and returns the id of the created record.
 */
package co.jalrovex.okidokiapp.data.repository.feedback

import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.FeedbackRepository
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class FeedbackDataRepository(
        private val schedulers: SchedulersProvider,
        retrofit: Retrofit
) : FeedbackRepository {

    /**
     * Creates the Retrofit API once for each repository instance.
     */
    private val api = retrofit.create(OkdApi::class.java)

    override fun createFeedback(person: String?, phone: String?, email: String, text: String): Single<Int> {
        // The request runs on the io scheduler; the caller chooses where the id is observed.
        return api.createFeedback(
                JsonObject().apply {
                    // A null person or phone leaves that key out of the JSON body; email and text
                    // are always sent.
                    person?.let { addProperty("person", it) }
                    phone?.let { addProperty("phone", it) }
                    addProperty("email", email)
                    addProperty("text", text)
                }
        )
                .map { it.id }
                .subscribeOn(schedulers.io())
    }
}

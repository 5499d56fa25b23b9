/*
 * Validates a feedback form locally and sends it through FeedbackRepository only when no field
 * fails. The resulting Int is delivered on the UI scheduler. Failed fields come back together as
 * one InputError of keys.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.isValidEmail
import co.jalrovex.okidokiapp.domain.isValidPhone
import co.jalrovex.okidokiapp.domain.repository.FeedbackRepository
import io.reactivex.Single

class FeedbackInteractor(
    private val feedbackRepository: FeedbackRepository,
    private val schedulers: SchedulersProvider
) {
    fun createFeedback(
        name: String,
        phone: String,
        email: String,
        text: String
    ): Single<Int> {
        val errors = arrayListOf<String>().also {
            if (name.isBlank()) it.add("NAME")
            // Phone is optional: an empty string skips the format check, but any non-empty value
            // must pass isValidPhone.
            if (phone.isNotEmpty() && !phone.isValidPhone()) it.add("PHONE")
            if (!email.isValidEmail()) it.add("EMAIL")
            // The message must hold 1 to 1000 characters, so 1001 characters adds "MESSAGE".
            if (text.isEmpty() || text.length > 1000)
                it.add("MESSAGE")
        }

        return if (errors.isNotEmpty())
            Single.error(InputError(errors))
        else
            feedbackRepository.createFeedback(
                if (name.isEmpty()) null else name,
                if (phone.isEmpty()) null else phone,
                email,
                text
            ).observeOn(schedulers.ui())
    }
}

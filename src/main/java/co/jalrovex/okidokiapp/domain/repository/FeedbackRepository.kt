/*
 * Submits one feedback message; only email and message are non-null, and the answer is a single
 * Int.
 */
package co.jalrovex.okidokiapp.domain.repository

import io.reactivex.Single

interface FeedbackRepository {

    fun createFeedback(name: String?, phone: String?, email: String, message: String): Single<Int>

}

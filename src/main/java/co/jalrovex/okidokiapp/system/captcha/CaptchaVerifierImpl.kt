/*
 * Runs a SafetyNet reCAPTCHA check as an RxJava Single that emits the token. It first asks
 * GoogleServicesResolver whether Play services are available and errors with
 * GoogleServicesUnavailable if not; otherwise a blank token or a failed task becomes CaptchaError.
 */
package co.jalrovex.okidokiapp.system.captcha

import android.content.Context
import co.jalrovex.okidokiapp.system.GoogleServicesResolver
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import io.reactivex.Single

class CaptchaVerifierImpl(
    private val context: Context,
    private val googleServicesResolver: GoogleServicesResolver
) : CaptchaVerifier {

    override fun verifyCaptcha(): Single<String> = Single.create { emitter ->
        if (!googleServicesResolver.checkIfGoogleServicesAvailable()) {
            emitter.onError(GoogleServicesUnavailable())
            return@create
        }

        SafetyNet.getClient(context)
            .verifyWithRecaptcha(
                "YOUR_RECAPTCHA_SITE_KEY"
            )
            .addOnSuccessListener { response: SafetyNetApi.RecaptchaTokenResponse ->
                val token = response.tokenResult
                // A successful task can still return a blank token, which is reported as an error
                // rather than emitted.
                if (token.isNotBlank()) {
                    emitter.onSuccess(token)
                    return@addOnSuccessListener
                }
                emitter.onError(CaptchaError())
            }
            .addOnFailureListener {
                emitter.onError(CaptchaError())
            }
    }
}

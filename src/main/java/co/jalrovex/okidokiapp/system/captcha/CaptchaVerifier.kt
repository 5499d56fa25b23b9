/*
 * Contract for running a captcha check that emits the resulting token.
 */
package co.jalrovex.okidokiapp.system.captcha

import io.reactivex.Single

interface CaptchaVerifier {

    fun verifyCaptcha(): Single<String>
}

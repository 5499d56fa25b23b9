/*
 * Error raised when a reCAPTCHA check fails or yields a blank token.
 */
package co.jalrovex.okidokiapp.system.captcha

import java.io.IOException

class CaptchaError : IOException()

/*
 * Error raised when Google Play services are unavailable for a captcha check.
 */
package co.jalrovex.okidokiapp.system.captcha

import java.io.IOException

class GoogleServicesUnavailable : IOException()

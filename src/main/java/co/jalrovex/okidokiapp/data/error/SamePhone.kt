/*
 * An ApiError subtype that callers can catch by class, carrying a message.
 */
package co.jalrovex.okidokiapp.data.error

import co.jalrovex.network.error.ApiError

class SamePhone(message: String) : ApiError(message)

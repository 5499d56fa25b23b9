/*
 * An ApiError subtype that can be caught by class, with the server's message.
 */
package co.jalrovex.okidokiapp.data.error

import co.jalrovex.network.error.ApiError

class NonUnique(message: String) : ApiError(message)

/*
 * An ApiError subtype that can be caught by class, with its message.
 */
package co.jalrovex.okidokiapp.data.error

import co.jalrovex.network.error.ApiError

class UnableToCreateOrder(message: String) : ApiError(message)

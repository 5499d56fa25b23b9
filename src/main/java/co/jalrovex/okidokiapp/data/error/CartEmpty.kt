/*
 * An ApiError subtype that callers catch by class; the message is required.
 */
package co.jalrovex.okidokiapp.data.error

import co.jalrovex.network.error.ApiError

class CartEmpty(message: String) : ApiError(message)

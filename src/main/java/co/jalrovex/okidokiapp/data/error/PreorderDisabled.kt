/*
 * An ApiError subtype told apart by class; the message is required.
 */
package co.jalrovex.okidokiapp.data.error

import co.jalrovex.network.error.ApiError

class PreorderDisabled(message: String) : ApiError(message)

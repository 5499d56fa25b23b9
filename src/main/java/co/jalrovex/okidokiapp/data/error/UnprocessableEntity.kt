package co.jalrovex.okidokiapp.data.error

import co.jalrovex.network.error.ApiError

/**
 * The fallback for a 422 response: an unknown error [code], or a body that could not be read.
 */
class UnprocessableEntity(message: String, val code: String? = null) : ApiError(message)

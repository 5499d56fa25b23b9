package co.jalrovex.okidokiapp.data.error

import co.jalrovex.network.error.ApiError

/**
 * A value too big for the field named by [key].
 */
class TooBig(val key: String, message: String) : ApiError(message)

package co.jalrovex.network.error

import java.io.IOException

/**
 * An error reported by the server. An IOException, so it passes through OkHttp interceptors and
 * reaches the Rx error path unchanged.
 */
open class ApiError(message: String? = null) : IOException(message)

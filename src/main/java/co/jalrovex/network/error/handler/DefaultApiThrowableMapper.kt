package co.jalrovex.network.error.handler

import co.jalrovex.network.error.ApiError

/**
 * Maps a server field error, given as its key and the pair (code, message), to an ApiError.
 * Apps extend it for their own codes; the base keeps the message only.
 */
open class DefaultApiThrowableMapper {
    /**
     * The key and the code are dropped; error.second is the message.
     */
    open fun map(key: String, error: Pair<String, String>): ApiError = ApiError(error.second)
}

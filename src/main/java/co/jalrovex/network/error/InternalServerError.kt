/*
 * A distinct ApiError subtype that callers can catch by class.
 */
package co.jalrovex.network.error

class InternalServerError(message: String) : ApiError(message)

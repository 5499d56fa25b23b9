/*
 * An ApiError subtype that callers can catch by class, with a message.
 */
package co.jalrovex.network.error

class TooManyConfirmations(message: String) : ApiError(message)

/*
 * An ApiError subtype, told apart by class; it always carries a message.
 */
package co.jalrovex.network.error

class InvalidToken(message: String) : ApiError(message)

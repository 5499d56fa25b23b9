/*
 * Converts one server error pair into an app-specific ApiError subtype; map overrides
 * DefaultApiThrowableMapper.map without delegating to it, so every code goes through the when
 * below.
 */
package co.jalrovex.okidokiapp.data.error.handler

import co.jalrovex.network.error.ApiError
import co.jalrovex.network.error.TooManyConfirmations
import co.jalrovex.network.error.handler.DefaultApiThrowableMapper
import co.jalrovex.okidokiapp.data.error.CartEmpty
import co.jalrovex.okidokiapp.data.error.NonUnique
import co.jalrovex.okidokiapp.data.error.PreorderDisabled
import co.jalrovex.okidokiapp.data.error.SamePhone
import co.jalrovex.okidokiapp.data.error.TooBig
import co.jalrovex.okidokiapp.data.error.UnableToCreateOrder
import co.jalrovex.okidokiapp.data.error.UnprocessableEntity

/**
 * Holds no state; the empty constructor only forwards to the parent's no-argument one.
 */
internal class OkdApiThrowableMapper(): DefaultApiThrowableMapper() {
    /**
     * The pair's second element goes to every result; for example ("same_phone", s) gives
     * SamePhone(s), while ("foo", s) gives UnprocessableEntity(s, "foo").
     */
    override fun map(key: String, error: Pair<String, String>): ApiError {
        // Matches on the server error code; the key is passed on only to TooBig. Codes not listed
        // here become UnprocessableEntity carrying the code.
        return when (error.first) {
            "cart_empty" -> CartEmpty(error.second)
            "same_phone" -> SamePhone(error.second)
            "too_big" -> TooBig(key, error.second)
            "too_many_confirmations" -> TooManyConfirmations(error.second)
            "preorder_disabled" -> PreorderDisabled(error.second)
            "non_unique" -> NonUnique(error.second)
            "unable_to_create_order" -> UnableToCreateOrder(error.second)
            else -> UnprocessableEntity(error.second, error.first)
        }
    }
}

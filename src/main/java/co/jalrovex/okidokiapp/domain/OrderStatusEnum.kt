package co.jalrovex.okidokiapp.domain

import java.util.Locale

/**
 * Matching is exact, so a tag like "New" or "NEW" is UNKNOWN.
 */
enum class OrderStatusEnum {
    NEW, ACCEPTED, COOKING, DELIVERING, CLOSED, CANCELLED, NOT_PAID, UNKNOWN;

    companion object {
        /**
         * The server tag is the lowercase constant name ("not_paid" is NOT_PAID); any other tag
         * is UNKNOWN.
         */
        fun fromString(tag: String): OrderStatusEnum =
            values().firstOrNull { it.name.toLowerCase(Locale.ROOT) == tag } ?: UNKNOWN
    }
}

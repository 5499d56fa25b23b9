package co.jalrovex.okidokiapp.domain

import java.util.Locale

/**
 * Declaration order is the display order (sorted() uses it).
 */
enum class PaymentType {
    /**
     * UNKNOWN is the fromString fallback and, being last, sorts after the known types.
     */
    CASH, CARD, ONLINE, UNKNOWN;

    companion object {
        /**
         * The server type is the lowercase constant name ("card" is CARD); any other is UNKNOWN.
         */
        fun fromString(type: String): PaymentType =
            values().firstOrNull { it.name.toLowerCase(Locale.ROOT) == type } ?: UNKNOWN
    }
}

package co.jalrovex.okidokiapp.domain

import java.io.Serializable

/**
 * The kinds of info page (api/pages/item?type). Read back with valueOf(type.toUpperCase()); the
 * request sends toString(). Passed as a fragment argument, hence Serializable.
 */
enum class TypeInfo : Serializable {
    /**
     * Renaming a constant changes both the request value and the parsing.
     */
    POLICY, EULA, BONUS, DELIVERY, PAYMENT, REFUND
}

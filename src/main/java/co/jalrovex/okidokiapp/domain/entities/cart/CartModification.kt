/*
 * Pairs a cart product with a quantity and a RELATIVE or ABSOLUTE Mode.
 */
package co.jalrovex.okidokiapp.domain.entities.cart

import co.jalrovex.okidokiapp.domain.CartProductEntity

data class CartModification(
    val product: CartProductEntity,
    val quantity: Int,
    val mode: Mode
) {
    enum class Mode {
        RELATIVE,
        ABSOLUTE
    }
}

/*
 * Checks CartEntity.applyModification starting from an empty cart: a relative change of three
 * builds one line whose totals follow from the product's two prices, and a relative change of
 * minus one leaves the cart with no products.
 */
package co.jalrovex.okidokiapp.domain

import co.jalrovex.okidokiapp.domain.entities.cart.CartModification
import co.jalrovex.okidokiapp.domain.entities.cart.CartModification.Mode
import org.junit.Assert.assertEquals
import org.junit.Test

/** CartEntity.applyModification: the cart shown while a single change waits to be sent. */
class CartEntityTest {

    private val margherita = CartProductEntity(
        id = 101, name = "Маргарита", price = 490.0, newPrice = 440.0, imageUrl = "", weight = 520,
        servingSize = 30, servingUnit = "см", preorderDisabled = false, possibleToOrder = true,
        availableDates = null
    )

    @Test
    fun aProductNotInTheCartIsAddedWithTheTotalsOfItsQuantity() {
        val cart = CartEntity().applyModification(CartModification(margherita, 3, Mode.RELATIVE))
        assertEquals(3, cart.products.single().quantity)
        // Both totals come from the quantity times each price: 3 × 490 gives 1470 for totalPrice,
        // and 3 × 440 gives 1320 for newTotalPrice.
        assertEquals(1470.0, cart.products.single().totalPrice, 0.0)
        assertEquals(1470.0, cart.totalPrice, 0.0)
        assertEquals(1320.0, cart.newTotalPrice, 0.0)
        assertEquals(3, cart.totalQuantity)

        // Taking one from a product that isn't there adds nothing.
        assertEquals(emptyList<CartProductEntity>(), CartEntity().applyModification(CartModification(margherita, -1, Mode.RELATIVE)).products)
    }
}

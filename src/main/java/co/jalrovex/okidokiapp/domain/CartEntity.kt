package co.jalrovex.okidokiapp.domain

import co.jalrovex.okidokiapp.domain.entities.cart.CartModification

data class CartEntity(
    val totalPrice: Double = 0.0,
    val newTotalPrice: Double = totalPrice,
    val orderMinSumRequiredForFreeCourierDelivery: Double = 0.0,
    val products: MutableList<CartProductEntity> = mutableListOf(),
    val totalQuantity: Int = 0
) {

    val hasDisabledPreorderProducts: Boolean
        get() = products.any { it.preorderDisabled }

    fun getDisabledPreorderProducts() = products.filter { it.preorderDisabled }

    /**
     * Returns a new cart; ABSOLUTE sets the quantity, any other mode adds to it.
     */
    fun applyModification(modification: CartModification): CartEntity {
        var isProductExist = false
        val products = products.mapNotNull { cartProduct ->
            if (cartProduct.id == modification.product.id) {
                val newQuantity = if (modification.mode == CartModification.Mode.ABSOLUTE) {
                    modification.quantity
                } else {
                    cartProduct.quantity + modification.quantity
                }
                isProductExist = true
                // Products whose quantity drops to zero are removed from the cart
                cartProduct.copy(
                    quantity = newQuantity,
                    totalPrice = cartProduct.price * newQuantity,
                    newTotalPrice = cartProduct.newPrice?.times(newQuantity) ?: (cartProduct.price * newQuantity)
                ).takeIf { it.quantity > 0 }
            } else {
                cartProduct
            }
        }.toMutableList()

        if (!isProductExist) {
            // An absent product is taken as one in the cart with no quantity, and the change is
            // applied to it: its totals follow its quantity, and one left at zero or below goes.
            return copy(products = (products + modification.product.copy(quantity = 0)).toMutableList())
                .applyModification(modification)
        }

        // Totals and quantity are recomputed from the resulting list, never adjusted
        // incrementally.
        val totalPrice = products.sumOf { it.totalPrice }
        val newTotalPrice = products.sumOf { it.newTotalPrice }
        return CartEntity(
            totalPrice = totalPrice,
            newTotalPrice = newTotalPrice,
            orderMinSumRequiredForFreeCourierDelivery = orderMinSumRequiredForFreeCourierDelivery,
            products = products.toMutableList(),
            totalQuantity = products.sumOf { it.quantity }
        )
    }
}

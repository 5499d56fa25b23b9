/*
 * Converts a network cart and its products into domain entities, dividing every money amount by
 * 100 and summing product quantities into totalQuantity. Each product's first availability entry
 * goes through AvailabilityDatesMapper.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.CartNetworkModel
import co.jalrovex.okidokiapp.data.CartProductNetworkModel
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CartProductEntity

class CartEntityDataMapper(
    private val availabilityDatesMapper: AvailabilityDatesMapper
) {
    fun map(cart: CartNetworkModel): CartEntity {
        // Products are mapped first, so totalQuantity is summed from the same list that is stored
        // in the entity.
        val products = cart.products.map(::mapProduct)

        // When newTotalPrice is null it falls back to totalPrice, so a cart total of 5000 with no
        // new total gives 50.0 for both fields.
        return CartEntity(
            totalPrice = cart.totalPrice / 100.0,
            newTotalPrice = (cart.newTotalPrice ?: cart.totalPrice) / 100.0,
            orderMinSumRequiredForFreeCourierDelivery =
                cart.orderMinSumRequiredForFreeCourierDelivery / 100.0,
            products = products.toMutableList(),
            totalQuantity = products.sumBy { it.quantity }
        )
    }

    private fun mapProduct(model: CartProductNetworkModel): CartProductEntity {
        // newPrice stays null when absent, while newTotalPrice falls back to totalPrice; only the
        // first availability entry is used, and no entries or an unknown type leave availableDates
        // null.
        return CartProductEntity(
            id = model.id,
            name = model.name,
            price = model.price / 100.0,
            newPrice = model.newPrice?.div(100.0),
            quantity = model.quantity,
            totalPrice = model.totalPrice / 100.0,
            newTotalPrice = (model.newTotalPrice ?: model.totalPrice) / 100.0,
            imageUrl = model.imageUrl,
            weight = model.weight,
            servingSize = model.servingSize,
            servingUnit = model.servingUnit,
            preorderDisabled = model.preorderDisabled,
            possibleToOrder = model.possibleToOrder,
            availableDates = model.availabilityDates.firstOrNull()
                ?.let { availabilityDatesMapper.map(it) }
        )
    }
}

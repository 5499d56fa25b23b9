/*
 * Combines a priced-order network response with the cart it was priced for to build an
 * OrderPriceEntity. Each cart product is paired with any special price returned for it. Each
 * gift's variant ids are resolved against the response's product list. All money amounts are
 * converted from integer hundredths to doubles. The only state kept is the time format string,
 * read once at construction.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CartNetworkModel
import co.jalrovex.okidokiapp.data.OrderPriceNetworkModel
import co.jalrovex.okidokiapp.data.error.CartEmpty
import co.jalrovex.okidokiapp.domain.CalculatedOrderProductEntity
import co.jalrovex.okidokiapp.domain.GiftEntity
import co.jalrovex.okidokiapp.domain.GiftProductEntity
import co.jalrovex.okidokiapp.domain.OrderPriceEntity
import co.jalrovex.okidokiapp.domain.PaymentType
import co.jalrovex.okidokiapp.domain.ProgramEntity
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.ApiTimeFormat
import java.text.SimpleDateFormat
import java.util.Locale

class OrderPriceEntityDataMapper(private val resourceManager: ResourceManager,
                                 @ApiTimeFormat private val timeFormatWrapper: PrimitiveWrapper<String>) {

    private val timeFormat = timeFormatWrapper.value

    fun map(orderPrice: OrderPriceNetworkModel, cart: CartNetworkModel): OrderPriceEntity {
        // The method fails fast with a localized CartEmpty before any mapping, so an empty cart
        // never produces a price.
        if (cart.products.isEmpty()) {
            throw CartEmpty(resourceManager.getString(R.string.empty_cart))
        }

        val calculatedOrderProducts: MutableList<CalculatedOrderProductEntity> =
                ArrayList<CalculatedOrderProductEntity>()
        for (orderProduct in cart.products) {
            // Products are matched to special prices by id, and the first match wins. A null list
            // or no match leaves the special price null, while the regular total is still
            // converted, e.g. 45000 becomes 450.0.
            val orderProductPriceInfo = orderPrice.specialPrices?.find {
                it.productId == orderProduct.id
            }
            calculatedOrderProducts.add(CalculatedOrderProductEntity(orderProduct.id,
                    orderProduct.name, orderProduct.quantity, orderProduct.totalPrice.toDouble() / 100,
                    orderProductPriceInfo?.let { it.totalPrice.toDouble() / 100 }))
        }

        val giftEntities: MutableList<GiftEntity> = ArrayList<GiftEntity>()
        orderPrice.gifts?.let {
            for (gift in it) {
                val giftProducts: MutableList<GiftProductEntity> = ArrayList<GiftProductEntity>()
                for (productVariantId in gift.productVariantIds) {
                    // Every gift variant id must exist in orderPrice.products; otherwise first
                    // throws NoSuchElementException and the whole mapping fails.
                    val foundProduct = orderPrice.products.first { it.id == productVariantId }
                    giftProducts.add(GiftProductEntity(foundProduct.id, foundProduct.name,
                            foundProduct.imageUrl, foundProduct.weight, foundProduct.description,
                            foundProduct.composition))
                }
                // Sorting by id makes a gift's product order independent of the order the server
                // lists variant ids in.
                if (giftProducts.size > 1) {
                    giftProducts.sortBy { it.id }
                }

                giftEntities.add(GiftEntity(gift.programId, gift.programName, giftProducts))
            }
        }

        // Amounts are divided by 100, so 19990 becomes 199.9; nullable amounts stay null instead
        // of defaulting to zero.
        return OrderPriceEntity(
                orderPrice.deliveryPrice?.let { it.toDouble() / 100 },
                orderPrice.totalPrice.toDouble() / 100,
                orderPrice.totalPriceWithDiscounts.toDouble() / 100,
                orderPrice.totalPayment.toDouble() / 100,
                orderPrice.prepayment.toDouble() / 100,
                orderPrice.prepaymentFromSum.toDouble() / 100,
                orderPrice.availableBonusPoints?.let { it.toDouble() / 100 },
                orderPrice.earnedBonusPoints.toDouble() / 100,
                giftEntities, calculatedOrderProducts,
                orderPrice.programs?.let {
                    it.map { priceProgram ->
                        ProgramEntity(priceProgram.name, priceProgram.quantity)
                    }
                } ?: emptyList(),
                orderPrice.deliveryTimes.map { SimpleDateFormat(timeFormat, Locale.getDefault()).parse(it) },
                orderPrice.availablePaymentTypes
                        .map { PaymentType.fromString(it) }
                        .sorted())
    }
}

/*
 * Turns an InputError from a cart modification request into a CartModificationError and passes any
 * other throwable through unchanged. Field keys such as modifications.2.quantity are parsed for
 * the request index. That index picks the request item, and its product id picks the matching cart
 * item. The result carries both sets of invalid indexes and the cart products they point to.
 */
package co.jalrovex.okidokiapp.data.network

import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.data.CartModificationProductBody
import co.jalrovex.okidokiapp.data.error.CartModificationError
import co.jalrovex.okidokiapp.domain.CartProductEntity
import toothpick.InjectConstructor

@InjectConstructor
internal class CartErrorMapper {
    fun map(
        throwable: Throwable,
        modifications: List<CartModificationProductBody>,
        cartItems: List<CartProductEntity>
    ): Throwable {
        return when (throwable) {
            is InputError -> {
                val invalidProductIdsPositions = mutableSetOf<Int>()
                val invalidQuantityPositions = mutableSetOf<Int>()
                // The same pattern is run again on each returned string to capture the index; for
                // example "modifications.3.product_id" yields 3.
                val invalidProductIdsErrors =
                    throwable.get("modifications\\.([\\d]+)\\.product_id".toRegex())
                val invalidQuantityErrors =
                    throwable.get("modifications\\.([\\d]+)\\.quantity".toRegex())

                invalidProductIdsErrors.forEach {
                    val match = "modifications\\.([\\d]+)\\.product_id".toRegex().find(it)
                    if (match != null) {
                        invalidProductIdsPositions.add(match.groupValues[1].toInt())
                    }
                }

                invalidQuantityErrors.forEach {
                    val match = "modifications\\.([\\d]+)\\.quantity".toRegex().find(it)
                    if (match != null) {
                        invalidQuantityPositions.add(match.groupValues[1].toInt())
                    }
                }

                // A set, so a product hit by both an id and a quantity error, or named at two
                // positions, appears once.
                val affectedProducts = mutableSetOf<CartProductEntity>()

                invalidProductIdsPositions.forEach {
                    // An index beyond the request list, or a product id not found in the cart, is
                    // skipped rather than failing.
                    modifications.getOrNull(it)?.let { modification ->
                        cartItems.firstOrNull { it.id == modification.productId }
                            ?.let { product ->
                                affectedProducts.add(product)
                            }
                    }
                }

                invalidQuantityPositions.forEach {
                    modifications.getOrNull(it)?.let { modification ->
                        cartItems.firstOrNull { it.id == modification.productId }
                            ?.let { product ->
                                affectedProducts.add(product)
                            }
                    }
                }

                CartModificationError(
                    invalidProductIdsPositions, invalidQuantityPositions,
                    affectedProducts.toList()
                )
            }

            else -> throwable
        }
    }
}

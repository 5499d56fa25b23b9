/*
 * Builds cart entries from a catalog product or a recommended product. The shared fields are
 * copied by position, and the remaining slots take the literal zeros shown.
 */
package co.jalrovex.okidokiapp.presentation.mapper

import co.jalrovex.okidokiapp.domain.CartProductEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity

class CartProductEntityMapper{
    fun map(productEntity: ProductEntity):CartProductEntity{
        return CartProductEntity(productEntity.id,
            productEntity.name,
            productEntity.price,
            productEntity.newPrice,
            0,
            0.0,
            0.0,
            productEntity.image.small,
            productEntity.weight,
            productEntity.servingSize,
            productEntity.servingUnit,
            productEntity.preorderDisabled,
            productEntity.possibleToOrder,
            productEntity.availableDates)
    }

    /**
     * Differs from the catalog variant in three ways: the image is passed as it is rather than its
     * small form, the order-availability slot is fixed to true, and the dates slot is null.
     */
    fun map(product: RecommendedProductEntity):CartProductEntity{
        return CartProductEntity(product.id,
            product.name,
            product.price,
            product.newPrice,
            0,
            0.0,
            0.0,
            product.image,
            product.weight,
            product.servingSize,
            product.servingUnit,
            product.preorderDisabled,
            true,
            null)
    }
}

/*
 * Turns a list of gift products into tiles, giving each its list index so taps can be mapped back
 * to a product.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.okidokiapp.domain.GiftProductEntity
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController

class GiftProductsController(
    private val callbacks: GiftProductsControllerCallbacks
) : BaseController() {

    /**
     * Holds a copy of the list, so later changes to the list passed to setProducts don't reach the
     * built models.
     */
    private val products = mutableListOf<GiftProductEntity>()

    override fun buildModels() {
        for (index in products.indices) {
            val product = products[index]
            GiftProductModel_()
                .id(product.id)
                .callback(callbacks)
                .position(index)
                .product(product)
                .addTo(this)
        }
    }

    fun setProducts(products: List<GiftProductEntity>) {
        this.products.clear()
        this.products.addAll(products)
        requestModelBuild()
    }

    interface GiftProductsControllerCallbacks {
        fun onProductClick(position: Int)
    }
}

package co.jalrovex.okidokiapp.ui.cart.adapter

import co.jalrovex.okidokiapp.ui.global.adapter.BaseController

/**
 * Products are plain names; the list is fixed for the life of this controller.
 */
class NotAvailableProductsController(private val products: List<String>) : BaseController() {

    override fun buildModels() {
        products.forEach { productName ->
            NotAvailableProductEpoxyModel_()
                .id(products.indexOf(productName))
                .productName(productName)
                .addTo(this)
        }
    }
}

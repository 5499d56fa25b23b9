/*
 * Epoxy controller that turns a fixed list of product names, given at construction, into
 * struck-through rows.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import co.jalrovex.okidokiapp.ui.global.adapter.BaseController

class NotAvailableProductsController(private val products: List<String>) : BaseController() {

    override fun buildModels() {
        // Ids come from the list index, so duplicate names still get distinct ids.
        products.forEachIndexed { index, productName ->
            NotAvailableProductEpoxyModel_()
                .id(index)
                .productName(productName)
                .addTo(this)
        }
    }
}

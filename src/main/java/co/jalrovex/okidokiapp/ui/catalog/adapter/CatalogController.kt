/*
 * Builds the Epoxy list for one catalog category: products are walked in order, a section header
 * goes in before each run of products from another category, one product row follows per product,
 * and a page progress row can close the list. showProducts and showPageProgress replace the state
 * and request a rebuild. Binding the row whose product id matches the last product's id calls
 * loadNext, which drives paging.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import android.annotation.SuppressLint

import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController
import co.jalrovex.okidokiapp.ui.global.adapter.model.PageProgressModel_

class CatalogController(
    private val callback: CatalogControllerCallbacks,
    private val categoryId: Int,
    private val isRestaurant: Boolean
) : BaseController() {

    private var products = arrayListOf<ProductEntity>()
    private var showPageProgress = false

    /**
     * A new model is made on each read, but its fixed id lets Epoxy match it across builds.
     */
    val pageProgress: PageProgressModel_ get() = PageProgressModel_().apply { id("pageProgress") }

    @SuppressLint("LogNotTimber")
    override fun buildModels() {
        // add products
        products.forEachIndexed { position, product ->
            if (product.category.id != categoryId && (position == 0 || product.category.id != products[position - 1].category.id)) {
                CatalogSectionModel_()
                    .name(product.category.name)
                    .id("section:${product.category.id}")
                    .addTo(this)
            }
            CatalogProductEpoxyModel_()
                .id("${product.id}:${product.category}")
                .callback(callback)
                .position(position)
                .isRestaurant(isRestaurant)
                .onBind { model, _, _ ->
                    if (model.product().id == products.last().id)
                        callback.loadNext()
                }
                .product(product)
                .addTo(this)
        }
        // add progress
        pageProgress.addIf(showPageProgress, this)
    }

    fun showProducts(products: List<ProductEntity>) {
        // The list is kept by reference, not copied. A List that is not an ArrayList throws
        // ClassCastException here.
        this.products = products as ArrayList<ProductEntity>
        requestModelBuild()
    }

    fun showPageProgress(showPageProgress: Boolean) {
        this.showPageProgress = showPageProgress
        requestModelBuild()
    }

    interface CatalogControllerCallbacks {
        fun onProductClick(position: Int)
        fun addToCart(position: Int)
        fun increase(position: Int)
        fun decrease(position: Int)
        fun loadNext()
    }

}

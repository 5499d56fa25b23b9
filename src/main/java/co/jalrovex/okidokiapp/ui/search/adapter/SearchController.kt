/*
 * Builds the Epoxy list for search results from a set of flags and a product list, and rebuilds it
 * whenever either changes. Each flag setter and setData request a model build. buildModels then
 * adds, in this order, the empty state, the waiting state, a result counter, one card per product
 * and a page-progress row, each only while its flag is on.
 */
package co.jalrovex.okidokiapp.ui.search.adapter

import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.ui.catalog.adapter.CatalogController
import co.jalrovex.okidokiapp.ui.catalog.adapter.CatalogProductEpoxyModel_
import co.jalrovex.okidokiapp.ui.global.adapter.model.PageProgressModel_

import com.airbnb.epoxy.EpoxyController

class SearchController(
    private val callback: CatalogController.CatalogControllerCallbacks
) : EpoxyController() {

    /**
     * Each of the four models is made anew on every read, as a built model can't be changed once
     * added; buildModels reads each once.
     */
    val emptyState: EmptyStateSearchEpoxyModel_ get() = EmptyStateSearchEpoxyModel_().id("emptyState")

    val waitingState: EmptyStateSearchEpoxyModel_ get() = EmptyStateSearchEpoxyModel_().id("waitingState")

    val searchCounter: SearchCounterEpoxyModel_ get() = SearchCounterEpoxyModel_().id("searchCounter")

    val pageProgress: PageProgressModel_ get() = PageProgressModel_().apply { id("pageProgress") }

    /**
     * Passed to each product card as it is built, so changing it rebuilds the list and every card
     * is rebuilt with the new value.
     */
    var isRestaurant: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Gates the counter and all product cards together, while the product list itself is kept when
     * this is false.
     */
    var showData: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showEmptyState: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showWaitingState: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showPageProgress: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private val products = mutableListOf<ProductEntity>()

    override fun buildModels() {
        // One model class serves both the empty and the waiting state, told apart by isEmpty and
        // by their two ids.
        emptyState
            .isEmpty(true)
            .addIf(showEmptyState, this)
        waitingState
            .isEmpty(false)
            .addIf(showWaitingState, this)
        searchCounter
            .count(products.size)
            .addIf(showData, this)
        // Ids are list positions, so after setData a card at an unchanged index keeps its id and
        // is diffed as changed content rather than as a new item.
        products.forEachIndexed { index, product ->
            CatalogProductEpoxyModel_()
                    .id(index)
                    .callback(callback)
                    .position(index)
                    .isRestaurant(isRestaurant)
                    .onBind { model, _, _ ->
                        // Binding the last product triggers loading of the next page
                        if (model.product().id == products.last().id) {
                            callback.loadNext()
                        }
                    }
                    .product(product)
                    .addIf(showData, this)
        }
        // Added last so the progress row sits below the final product.
        pageProgress.addIf(showPageProgress, this)
    }

    /**
     * Copies the given items into the controller's own list, replacing the previous ones, so later
     * changes to the caller's list don't reach the models until setData runs again.
     */
    fun setData(products: List<ProductEntity>) {
        this.products.clear()
        this.products.addAll(products)
        requestModelBuild()
    }

}

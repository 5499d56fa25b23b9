/*
 * Declares the commands a catalog product list screen accepts: the product list, page and
 * empty-state progress, the empty and error states, and the category name. Each is kept so a
 * re-attached view gets the latest call, except the one-shot unauthorized error.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CatalogProductsListView : MvpView {
    fun showProduct(show: Boolean, products: List<ProductEntity>)
    fun showPageProgress(show: Boolean)
    fun showEmptyView(show: Boolean)
    fun showEmptyError(show: Boolean, errorMsg: String, errorRes: Int)
    fun showEmptyProgress(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUnathorizedError()    

    /**
     * Has an empty body, so implementers may skip it, yet the state class still queues and
     * forwards the call.
     */
    fun setCategoryName(name: String) {}
}

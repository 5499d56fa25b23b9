/*
 * Declares the product screen's view calls. Each annotation picks the Moxy strategy that keeps or
 * drops that call for replay.
 */
package co.jalrovex.okidokiapp.presentation.product

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProductView : MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setQuantity(qty: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnathorizedError()

    /**
     * Shares the product tag with renderProduct, so each replaces the other in the queue and only
     * the latest of the two is replayed.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "product")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "product")
    fun renderProduct(product: ProductEntity)


}

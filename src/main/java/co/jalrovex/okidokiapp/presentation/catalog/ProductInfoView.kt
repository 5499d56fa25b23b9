/*
 * Declares the commands for a product detail view: the product to show and the cart price and
 * quantity, both replayed on re-attach, plus a one-shot request to close the window.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProductInfoView : MvpView {
    fun setProductInfo(product: ProductEntity)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closeWindow()
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setCartInfo(price: Double, qty: Int)
}

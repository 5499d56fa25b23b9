/*
 * Declares the cart widget's visibility and summary calls. Each is replayed with only its latest
 * arguments.
 */
package co.jalrovex.okidokiapp.presentation.cart

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CartWidgetView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWidget(show: Boolean, animate: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCartInfo(quantity: Int, price: Double, freeDeliveryLeft: Double, isShowFreeDeliveryLeft: Boolean)
}

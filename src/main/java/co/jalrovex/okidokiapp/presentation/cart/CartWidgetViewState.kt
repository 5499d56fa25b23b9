/*
 * Moxy state proxy for the cart widget. showWidget and setCartInfo each queue one command,
 * replacing any earlier one of the same kind, and forward the call to the attached views when any
 * exist. A reattached view therefore replays the last visibility and the last cart summary.
 */
package co.jalrovex.okidokiapp.presentation.cart

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CartWidgetView$$State` : MvpViewState<CartWidgetView>(), CartWidgetView {

    override fun showWidget(show: Boolean, animate: Boolean) {
        // The animate flag is stored too, so replay passes the same animate value as the last
        // call.
        val command = ShowWidgetCommand(show, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWidget(show, animate) }

        viewCommands.afterApply(command)
    }

    override fun setCartInfo(quantity: Int, price: Double, freeDeliveryLeft: Double, isShowFreeDeliveryLeft: Boolean) {
        // Each call carries the full summary, so the single queued command is enough to rebuild
        // it. For example, quantity 3 and price 450.0 replace any earlier values at once.
        val command = SetCartInfoCommand(quantity, price, freeDeliveryLeft, isShowFreeDeliveryLeft)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCartInfo(quantity, price, freeDeliveryLeft, isShowFreeDeliveryLeft) }

        viewCommands.afterApply(command)
    }

    inner class SetCartInfoCommand(
            val quantity: Int,
            val price: Double,
            val freeDeliveryLeft: Double,
            val isShowFreeDeliveryLeft: Boolean
    ) : ViewCommand<CartWidgetView>("setCartInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartWidgetView) { mvpView.setCartInfo(quantity, price, freeDeliveryLeft, isShowFreeDeliveryLeft) }
    }

    inner class ShowWidgetCommand(val show: Boolean, val animate: Boolean) : ViewCommand<CartWidgetView>("showWidget", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartWidgetView) { mvpView.showWidget(show, animate) }
    }
}

/*
 * Queues ProductInfoView calls and forwards them to attached views. Each method builds a command,
 * passes it to viewCommands.beforeApply, stops if no view is attached, calls every view and then
 * calls afterApply. Product and cart info keep only the latest value per command, while
 * closeWindow is delivered once.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProductInfoView$$State` : MvpViewState<ProductInfoView>(), ProductInfoView {

    inner class SetProductInfoCommand(val product: ProductEntity) : ViewCommand<ProductInfoView>("setProductInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductInfoView) {
            mvpView.setProductInfo(product)
        }
    }

    override fun setProductInfo(product: ProductEntity) {
        val command = SetProductInfoCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setProductInfo(product)
        }

        viewCommands.afterApply(command)
    }

    inner class CloseWindowCommand : ViewCommand<ProductInfoView>("closeWindow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProductInfoView) {
            mvpView.closeWindow()
        }
    }

    override fun closeWindow() {
        val command = CloseWindowCommand()
        // A close issued while no view is attached is queued here and runs when a view attaches;
        // afterApply then removes it so it is not replayed again.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Price and quantity are passed through exactly as given, with no rounding or range checks in
     * this class.
     */
    inner class SetCartInfoCommand(val price: Double, val qty: Int) : ViewCommand<ProductInfoView>("setCartInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductInfoView) {
            mvpView.setCartInfo(price, qty)
        }
    }

    override fun setCartInfo(price: Double, qty: Int) {
        val command = SetCartInfoCommand(price, qty)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setCartInfo(price, qty)
        }

        viewCommands.afterApply(command)
    }
}

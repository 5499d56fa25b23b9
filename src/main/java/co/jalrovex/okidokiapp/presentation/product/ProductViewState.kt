/*
 * Moxy view state for ProductView. Each method wraps its call in a command, hands the command to
 * the queue, then forwards the call to every attached view. The strategy on each command decides
 * which commands stay in the queue to be replayed when a view attaches. Calls made while no view
 * is attached are therefore kept in the queue rather than lost.
 */
package co.jalrovex.okidokiapp.presentation.product

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProductView$$State` : MvpViewState<ProductView>(), ProductView {
    inner class ShowLoadingCommand : ViewCommand<ProductView>(
        "product",
        AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(mvpView: ProductView) {
            mvpView.showLoading()
        }
    }

    /**
     * beforeApply runs first so the command is queued even when no view is attached. afterApply
     * runs only after delivery, and lets the strategy prune the command.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same product tag as ShowLoadingCommand, so queuing a product removes a pending
     * loading command and vice versa.
     */
    inner class RenderProductCommand (val product : ProductEntity) : ViewCommand<ProductView>(
        "product",
        AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(mvpView: ProductView) {
            mvpView.renderProduct(product)
        }
    }

    override fun renderProduct(product : ProductEntity) {
        val command = RenderProductCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.renderProduct(product)
        }
        viewCommands.afterApply(command)
    }

    inner class SetQuantityCommand(val qty: Int) : ViewCommand<ProductView>(
        "setQuantity",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ProductView) {
            mvpView.setQuantity(qty)
        }
    }

    override fun setQuantity(qty: Int) {
        val command = SetQuantityCommand(qty)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setQuantity(qty)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot command. If no view is attached it waits in the queue, and once it reaches a view
     * the strategy removes it so it is never replayed.
     */
    inner class ShowUnathorizedErrorCommand : ViewCommand<ProductView>(
        "showUnathorizedError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ProductView) {
            mvpView.showUnathorizedError()
        }
    }

    override fun showUnathorizedError() {
        val command = ShowUnathorizedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUnathorizedError()
        }
        viewCommands.afterApply(command)
    }
}

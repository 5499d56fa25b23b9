/*
 * Records OrderDetailsView calls in the saved state, each with the strategy its interface method
 * declares, and forwards them to every attached view. Each method queues its command and returns
 * early when no view is attached. Otherwise it calls every view and then runs the strategy's
 * after-step. That after-step matters only for the repeat error, whose command is removed once it
 * has been delivered.
 */
package co.jalrovex.okidokiapp.presentation.order

import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderProductEntity
import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `OrderDetailsView$$State` : MvpViewState<OrderDetailsView>(), OrderDetailsView {

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showOverlayProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showRepeatError(products: ArrayList<OrderProductEntity>) {
        val command = ShowRepeatErrorCommand(products)
        // When no view is attached, the one-time command stays queued and is delivered to the next
        // view that attaches.
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showRepeatError(products)
        }
        // OneExecutionStateStrategy removes the command here, so a view that reattaches does not
        // see the error again.
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun setOrderInfo(order: OrderEntity) {
        val command = SetOrderInfoCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.setOrderInfo(order)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOverlayProgressCommand(
        val show: Boolean
    ) : ViewCommand<OrderDetailsView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showOverlayProgress(show)
        }
    }

    inner class ShowRepeatErrorCommand(
        val products: ArrayList<OrderProductEntity>
    ) : ViewCommand<OrderDetailsView>("showRepeatError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showRepeatError(products)
        }
    }

    /**
     * Shares the "order" tag with SetOrderInfoCommand, so either replaces the other; for example,
     * showLoading after setOrderInfo leaves only loading to replay.
     */
    inner class ShowLoadingCommand : ViewCommand<OrderDetailsView>("order", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.showLoading()
        }
    }

    inner class SetOrderInfoCommand(
        val order: OrderEntity
    ) : ViewCommand<OrderDetailsView>("order", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: OrderDetailsView) {
            mvpView.setOrderInfo(order)
        }
    }

}

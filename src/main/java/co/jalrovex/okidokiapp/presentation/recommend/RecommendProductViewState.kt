/*
 * Sits between the presenter and any attached RecommendProductView instances, recording each call
 * as a Moxy command before forwarding it. Every method keeps one order: queue the command through
 * its strategy, stop if no view is attached, otherwise call every attached view and let the
 * strategy prune the queue. A view that attaches later receives whatever the queue still holds.
 */
package co.jalrovex.okidokiapp.presentation.recommend

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RecommendProductView$$State` : MvpViewState<RecommendProductView>(), RecommendProductView {
    override fun setTimer(left: String) {
        val command = SetTimerCommand(left)
        viewCommands.beforeApply(command)

        // With no view attached, the command is already queued, so it is replayed when a view
        // attaches rather than lost.
        if (hasNotView()) {
            return
        }

        views.forEach { it.setTimer(left) }
        viewCommands.afterApply(command)
    }

    override fun setProductInfo(product: ProductEntity) {
        val command = SetProductInfoCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setProductInfo(product) }
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.close() }
        viewCommands.afterApply(command)
    }

    /**
     * Because AddToEndSingle replaces by tag, calling setTimer("05:00") and then setTimer("04:59")
     * while detached leaves only the second in the queue.
     */
    inner class SetTimerCommand(val left: String) : ViewCommand<RecommendProductView>("setTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendProductView) = mvpView.setTimer(left)
    }

    inner class SetProductInfoCommand(val product: ProductEntity) : ViewCommand<RecommendProductView>("setProductInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendProductView) = mvpView.setProductInfo(product)
    }

    /**
     * After a view runs close, the one-execution strategy drops the command, so a later reattach
     * does not close the screen again.
     */
    inner class CloseCommand : ViewCommand<RecommendProductView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecommendProductView) = mvpView.close()
    }
}

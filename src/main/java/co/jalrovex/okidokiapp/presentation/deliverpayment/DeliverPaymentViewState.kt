/*
 * Records each DeliverPaymentView call as a command object and forwards it to every attached view,
 * so a view that attaches later can be brought up to date. Each override builds its command and
 * hands it to Moxy's command queue. It stops there if no view is attached; otherwise it calls each
 * view and then tells the queue the command was applied. All five commands use
 * AddToEndSingleStrategy with the method name as tag, so the queue keeps just the newest call per
 * method.
 */
package co.jalrovex.okidokiapp.presentation.deliverpayment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DeliverPaymentView$$State` : MvpViewState<DeliverPaymentView>(), DeliverPaymentView {
    override fun setDelivery(text: String) {
        val command = SetDeliveryCommand(text)
        // The command is queued before the view check so that a call made while no view is
        // attached is still replayed once one attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setDelivery(text) }
        viewCommands.afterApply(command)
    }

    override fun setPayment(text: String) {
        val command = SetPaymentCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPayment(text) }
        viewCommands.afterApply(command)
    }

    override fun setRefund(text: String) {
        val command = SetRefundCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setRefund(text) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Kotlin forbids restating default values in an override, so calls made through this class
     * still get the interface's defaults for errorMessage and errorRawRes.
     */
    override fun showError(show: Boolean, errorMessage: String, errorRawRes: Int) {
        val command = ShowErrorCommand(show, errorMessage, errorRawRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(show, errorMessage, errorRawRes) }
        viewCommands.afterApply(command)
    }

    /**
     * The first ViewCommand argument is the tag the strategy matches on. Here it equals the method
     * name, so a new showError call replaces the queued one: showError(true, ...) followed by
     * showError(false) leaves only the second for replay.
     */
    inner class ShowErrorCommand(val show: Boolean, val errorMessage: String, val errorRawRes: Int) :
        ViewCommand<DeliverPaymentView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeliverPaymentView) {
            mvpView.showError(show, errorMessage, errorRawRes)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<DeliverPaymentView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeliverPaymentView) {
            mvpView.showLoading(show)
        }
    }

    inner class SetRefundCommand(val text: String) :
        ViewCommand<DeliverPaymentView>("setRefund", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeliverPaymentView) {
            mvpView.setRefund(text)
        }
    }

    inner class SetPaymentCommand(val text: String) :
        ViewCommand<DeliverPaymentView>("setPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeliverPaymentView) {
            mvpView.setPayment(text)
        }
    }


    inner class SetDeliveryCommand(val text: String) :
        ViewCommand<DeliverPaymentView>("setDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeliverPaymentView) {
            mvpView.setDelivery(text)
        }
    }
}

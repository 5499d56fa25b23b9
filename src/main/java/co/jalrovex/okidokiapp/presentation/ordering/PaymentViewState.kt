/*
 * Moxy view state for PaymentView. showProgress and showWebView become commands queued under
 * AddToEndSingleStrategy, then applied to every attached view.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PaymentView$$State` : MvpViewState<PaymentView>(), PaymentView {
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        // With no view attached, the queued command waits for the next attach.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showWebView(url: String) {
        // Only the latest URL command is kept, so a recreated view loads the same page.
        val command = ShowWebViewCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWebView(url)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowWebViewCommand internal constructor(val url: String)
        : ViewCommand<PaymentView>("showWebView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentView) {
            mvpView.showWebView(url)
        }
    }

    /**
     * Keeps the last show flag, so a re-attached view restores progress visibility.
     */
    inner class ShowProgressCommand internal constructor(val show: Boolean)
        : ViewCommand<PaymentView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentView) {
            mvpView.showProgress(show)
        }
    }
}

/*
 * Queues LoginPhoneView calls as commands in viewCommands and forwards each one to every attached
 * view; Moxy replays this queue when a view attaches.
 */
package co.jalrovex.okidokiapp.presentation.login

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LoginPhoneView$$State` : MvpViewState<LoginPhoneView>(), LoginPhoneView {
    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(
            show
        )
        // AddToEndSingleStrategy removes an earlier ShowOverlayProgressCommand first, so
        // showOverlayProgress(true) followed by showOverlayProgress(false) replays only false.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOverlayProgress(
                show
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showPhoneError() {
        val command = ShowPhoneErrorCommand()
        viewCommands.beforeApply(command)
        // Without a view the error command stays queued and afterApply is skipped, so it is shown
        // once when a view attaches; with a view, afterApply removes it after delivery.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPhoneError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPhoneErrorCommand :
        ViewCommand<LoginPhoneView>(
            "showPhoneError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: LoginPhoneView) {
            mvpView.showPhoneError()
        }
    }

    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<LoginPhoneView>(
            "showOverlayProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: LoginPhoneView) {
            mvpView.showOverlayProgress(
                show
            )
        }
    }
}

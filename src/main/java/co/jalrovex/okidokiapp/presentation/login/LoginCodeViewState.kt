/*
 * Queues each LoginCodeView call as a command, forwards it to every attached view, and keeps the
 * queue for Moxy to replay when a view attaches. Every method follows the same order: beforeApply
 * lets the command's strategy edit the shared queue, the call returns early when no view is
 * attached, and afterApply runs only after all attached views were called. Strategies differ per
 * command, so what a reattached view sees depends on which commands remain queued.
 */
package co.jalrovex.okidokiapp.presentation.login

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LoginCodeView$$State` : MvpViewState<LoginCodeView>(), LoginCodeView {
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(
            show
        )
        // AddToEndSingleStrategy keeps one ShowLoadingCommand: showLoading(true) followed by
        // showLoading(false) leaves only the false one to replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(
                show
            )
        }
        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(
            title
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTitle(
                title
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showCodeError() {
        val command = ShowCodeErrorCommand()
        // OneExecutionStateStrategy removes the command in afterApply; if no view is attached the
        // return below skips afterApply, so the error is still shown once when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCodeError()
        }
        viewCommands.afterApply(command)
    }

    override fun updateTimer(time: String) {
        val command = UpdateTimerCommand(
            time
        )
        // The tag strategy removes a queued command tagged timer, including a resend button or
        // progress command, before appending this one; updateTimer followed by showResendButton
        // leaves only the button command.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateTimer(
                time
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showResendButton() {
        val command = ShowResendButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResendButton()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This replaces whichever timer-tagged command is queued, so a reattached view shows the
     * progress state rather than an older countdown.
     */
    override fun showResendProgress() {
        val command = ShowResendProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResendProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(
            show
        )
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

    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<LoginCodeView>(
            "showOverlayProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: LoginCodeView) {
            mvpView.showOverlayProgress(
                show
            )
        }

    }

    /**
     * Its tag is timer rather than the method name, which is what lets the tag strategy treat
     * these three commands as one slot.
     */
    inner class ShowResendProgressCommand :
        ViewCommand<LoginCodeView>(
            "timer",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(mvpView: LoginCodeView) {
            mvpView.showResendProgress()
        }
    }

    inner class ShowResendButtonCommand :
        ViewCommand<LoginCodeView>(
            "timer",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(mvpView: LoginCodeView) {
            mvpView.showResendButton()
        }
    }

    inner class UpdateTimerCommand(val time: String) :
        ViewCommand<LoginCodeView>(
            "timer",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(mvpView: LoginCodeView) {
            mvpView.updateTimer(
                time
            )
        }
    }

    inner class ShowCodeErrorCommand :
        ViewCommand<LoginCodeView>(
            "showCodeError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: LoginCodeView) {
            mvpView.showCodeError()
        }
    }

    inner class SetTitleCommand(val title: String) :
        ViewCommand<LoginCodeView>(
            "setTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: LoginCodeView) {
            mvpView.setTitle(
                title
            )
        }

    }

    /**
     * ShowLoadingCommand and ShowOverlayProgressCommand are different classes, so a replay can
     * restore both flags, each at its latest value.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<LoginCodeView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: LoginCodeView) {
            mvpView.showLoading(
                show
            )
        }
    }
}

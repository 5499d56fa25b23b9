/*
 * Stands between a presenter and its PhoneUpdateCodeView. Each call becomes a command that
 * beforeApply stores in viewCommands; the command is then run on every attached view and passed to
 * afterApply. When no view is attached the call returns right after storing, so the command waits
 * and is replayed when a view attaches. How long a command stays stored depends on the strategy
 * and tag set in each command class below.
 */
package co.jalrovex.okidokiapp.presentation.customer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues each call before it reaches any view; the strategy of each command decides what is
 * replayed on attach.
 */
class `PhoneUpdateCodeView$$State` : MvpViewState<PhoneUpdateCodeView>(), PhoneUpdateCodeView {

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays stored until a view
        // takes it.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTitle(title)
        }
        viewCommands.afterApply(command)
    }

    override fun onCodeError(message: String) {
        val command = OnCodeErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCodeError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun updateTimer(timer: String) {
        val command = UpdateTimerCommand(timer)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateTimer(timer)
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
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOverlayProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle under the tag setTitle: a new title replaces the stored one, so only the
     * latest title is replayed.
     */
    inner class SetTitleCommand(val title: String) :
        ViewCommand<PhoneUpdateCodeView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneUpdateCodeView) {
            mvpView.setTitle(title)
        }
    }

    /**
     * One-execution: Moxy drops the command once it has been applied, so a recreated screen does
     * not show the error again.
     */
    inner class OnCodeErrorCommand(val message: String) :
        ViewCommand<PhoneUpdateCodeView>("onCodeError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PhoneUpdateCodeView) {
            mvpView.onCodeError(message)
        }
    }

    /**
     * Shares the tag timer with the button and progress commands, so each of the three replaces
     * whichever is stored. After updateTimer and then showResendButton, only the button is
     * replayed, not a stale countdown.
     */
    inner class UpdateTimerCommand(val timer: String) :
        ViewCommand<PhoneUpdateCodeView>("timer", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: PhoneUpdateCodeView) {
            mvpView.updateTimer(timer)
        }
    }

    inner class ShowResendButtonCommand :
        ViewCommand<PhoneUpdateCodeView>("timer", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: PhoneUpdateCodeView) {
            mvpView.showResendButton()
        }
    }

    inner class ShowResendProgressCommand :
        ViewCommand<PhoneUpdateCodeView>("timer", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: PhoneUpdateCodeView) {
            mvpView.showResendProgress()
        }
    }

    /**
     * Only the latest show or hide is kept, so a recreated view gets the current overlay state.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<PhoneUpdateCodeView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneUpdateCodeView) {
            mvpView.showOverlayProgress(show)
        }
    }
}

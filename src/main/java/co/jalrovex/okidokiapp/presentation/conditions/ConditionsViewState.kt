/*
 * Each ConditionsView call becomes a command that carries its arguments. Every command type has
 * its own tag under AddToEndSingleStrategy, so the record holds at most one command per method.
 */
package co.jalrovex.okidokiapp.presentation.conditions

import androidx.annotation.RawRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Records each call before it reaches the attached views, so a view that attaches later gets the
 * latest text, progress and error state.
 */
class `ConditionsView$$State` : MvpViewState<ConditionsView>(), ConditionsView {

    override fun setText(text: String) {
        val command = SetTextCommand(text)
        // The call is recorded even when no view is attached. The early return then skips both
        // delivery and afterApply.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setText(text)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        // For example, showLoading(true) followed by showLoading(false) leaves only the false call
        // in the record, so a reattached view shows no progress.
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(isLoading)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(show: Boolean, message: String?, @RawRes animationRes: Int) {
        val command = ShowErrorCommand(show, message, animationRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(show, message, animationRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the method name. The three commands differ in tag, so replacing one never drops
     * another.
     */
    inner class SetTextCommand(val text: String) :
        ViewCommand<ConditionsView>("setText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConditionsView) {
            mvpView.setText(text)
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<ConditionsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConditionsView) {
            mvpView.showLoading(isLoading)
        }
    }

    /**
     * message may be null, which is what loadInfo passes when it hides the error.
     */
    inner class ShowErrorCommand(val show: Boolean, val message: String?, @RawRes val animationRes: Int) :
        ViewCommand<ConditionsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConditionsView) {
            mvpView.showError(show, message, animationRes)
        }
    }
}

/*
 * Moxy state proxy for the bonus program screen. Each call becomes a command that replaces the
 * previous one of its kind in the replay queue. The command is then sent to the attached views, or
 * only queued when none is attached. Loading and error flags are separate commands, so after
 * replay a view receives the last loading value and the last error value independently.
 */
package co.jalrovex.okidokiapp.presentation.bonusprogram

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BonusProgramView$$State` : MvpViewState<BonusProgramView>(), BonusProgramView {

    override fun setMDContent(text: String) {
        val command = SetMDContentCommand(text)
        viewCommands.beforeApply(command)

        // Returning here still leaves the command queued for the next view that attaches.
        if (hasNotView()) return

        views.forEach { it.setMDContent(text) }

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
     * The interface's parameter defaults apply to calls through this override, because Kotlin
     * forbids redeclaring defaults on an override.
     */
    override fun showError(show: Boolean, errorMessage: String, errorRawRes: Int) {
        val command = ShowErrorCommand(show, errorMessage, errorRawRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(show, errorMessage, errorRawRes) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
            val show: Boolean,
            val errorMessage: String,
            val errorRawRes: Int
    ) : ViewCommand<BonusProgramView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusProgramView) { mvpView.showError(show, errorMessage, errorRawRes) }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<BonusProgramView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusProgramView) { mvpView.showLoading(show) }
    }

    inner class SetMDContentCommand(val text: String) : ViewCommand<BonusProgramView>("setMDContent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusProgramView) { mvpView.setMDContent(text) }
    }
}

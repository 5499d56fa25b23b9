/*
 * Turns each StreetsSearchView call into a command kept in viewCommands and forwards the call to
 * every attached view. Moxy replays the queued commands to a view that attaches later. Each method
 * builds its command and lets the command's strategy update the queue through beforeApply. It
 * calls afterApply only after the views have received the call. The inner command classes carry
 * the arguments, plus the tag and strategy class the queue is sorted by.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as the StreetsSearchView the presenter talks to, standing between it and the real views
 * held in views.
 */
class `StreetsSearchView$$State` : MvpViewState<StreetsSearchView>(), StreetsSearchView {

    override fun showData(streets: List<SearchStreetModel>) {
        val cmd = ShowDataCommand(streets)
        viewCommands.beforeApply(cmd)
        // With no view attached the method returns before afterApply, so the command stays in the
        // queue as beforeApply left it. For onResultSelected this means the command waits in the
        // queue until the next view attaches.
        if (hasNotView()) return
        for (v in views) v.showData(streets)
        viewCommands.afterApply(cmd)
    }

    override fun showProgress() {
        val cmd = ShowProgressCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showProgress()
        viewCommands.afterApply(cmd)
    }

    override fun showError(message: String?, rawRes: Int) {
        val cmd = ShowErrorCommand(message, rawRes)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showError(message, rawRes)
        viewCommands.afterApply(cmd)
    }

    override fun showEmptyState() {
        val cmd = ShowEmptyStateCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showEmptyState()
        viewCommands.afterApply(cmd)
    }

    override fun onResultSelected(result: StreetEntity) {
        val cmd = OnResultSelectedCommand(result)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.onResultSelected(result)
        viewCommands.afterApply(cmd)
    }

    /**
     * Its tag is "onResultSelected", while the four other commands share "search", matching the
     * annotations on StreetsSearchView.
     */
    inner class OnResultSelectedCommand(val result: StreetEntity) : ViewCommand<StreetsSearchView>("onResultSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: StreetsSearchView) { mvpView.onResultSelected(result) }
    }

    inner class ShowEmptyStateCommand() : ViewCommand<StreetsSearchView>("search", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: StreetsSearchView) { mvpView.showEmptyState() }
    }

    inner class ShowErrorCommand(val message: String?, val rawRes: Int) : ViewCommand<StreetsSearchView>("search", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: StreetsSearchView) { mvpView.showError(message, rawRes) }
    }

    inner class ShowProgressCommand() : ViewCommand<StreetsSearchView>("search", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: StreetsSearchView) { mvpView.showProgress() }
    }

    /**
     * Keeps the list reference it was given, and a replay hands that same list to the newly
     * attached view.
     */
    inner class ShowDataCommand(val streets: List<SearchStreetModel>) : ViewCommand<StreetsSearchView>("search", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: StreetsSearchView) { mvpView.showData(streets) }
    }

}

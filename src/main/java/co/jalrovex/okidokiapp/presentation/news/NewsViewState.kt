/*
 * Records each NewsView call as a command in the saved state and forwards it to every attached
 * view. Every method follows the same order. It builds the command and lets AddToEndSingleStrategy
 * drop any earlier command of that same class before appending the new one. It skips delivery when
 * no view is attached, otherwise calls each view, and then runs the after-step. The six command
 * types never replace one another, so the state can hold one of each, replayed in the order they
 * were last issued.
 */
package co.jalrovex.okidokiapp.presentation.news

import co.jalrovex.okidokiapp.domain.NewsEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `NewsView$$State` : MvpViewState<NewsView>(), NewsView {

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        // Example: showEmptyProgress(true) followed by showEmptyProgress(false) leaves only the
        // false command queued, so a reattached view ends with the progress hidden.
        viewCommands.beforeApply(command)
        // Returning here keeps the command queued, so it reaches the next view to attach.
        if (hasNotView())
            return
        for (view in views) {
            view.showEmptyProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyError(show: Boolean, msg: String?, animRes: Int) {
        val command = ShowEmptyErrorCommand(show, msg, animRes)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showEmptyError(show, msg, animRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showEmptyView(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showData(data: List<NewsEntity>) {
        // The command holds this list as passed and replays it to views attached later; only the
        // latest showData call is kept.
        val command = ShowDataCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showData(data)
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showRefreshProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showPageProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps its arguments so that apply can replay the same call; the first
     * constructor argument is the command's tag.
     */
    inner class ShowEmptyProgressCommand(
        val show: Boolean
    ) : ViewCommand<NewsView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsView) {
            mvpView.showEmptyProgress(show)
        }
    }

    /**
     * msg may be null and is passed through unchanged on replay.
     */
    inner class ShowEmptyErrorCommand(
        val show: Boolean,
        val msg: String?,
        val animRes: Int
    ) : ViewCommand<NewsView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsView) {
            mvpView.showEmptyError(show, msg, animRes)
        }
    }

    inner class ShowEmptyViewCommand(
        val show: Boolean
    ) : ViewCommand<NewsView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsView) {
            mvpView.showEmptyView(show)
        }
    }

    inner class ShowDataCommand(
        val data: List<NewsEntity>
    ) : ViewCommand<NewsView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsView) {
            mvpView.showData(data)
        }
    }

    inner class ShowRefreshProgressCommand(
        val show: Boolean
    ) : ViewCommand<NewsView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsView) {
            mvpView.showRefreshProgress(show)
        }
    }

    inner class ShowPageProgressCommand(
        val show: Boolean
    ) : ViewCommand<NewsView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsView) {
            mvpView.showPageProgress(show)
        }
    }
}

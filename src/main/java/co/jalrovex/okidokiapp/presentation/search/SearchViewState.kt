/*
 * Mirrors every SearchView call into a Moxy command queue and forwards it to all attached views.
 * Each override builds its command, passes it to beforeApply so the strategy can update the queue,
 * returns early when no view is attached, and otherwise calls each view before afterApply. Because
 * every command except the unauthorized error uses AddToEndSingle, the queue holds at most one
 * command per method name. A view that attaches later is rebuilt from that latest empty, progress,
 * error, data and restaurant state.
 */
package co.jalrovex.okidokiapp.presentation.search

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SearchView$$State` : MvpViewState<SearchView>(), SearchView {

    override fun showData(show: Boolean) {
        val command = ShowDataCommand(show)
        viewCommands.beforeApply(command)

        // Returning after beforeApply means the call is still recorded and reaches the next view
        // that attaches.
        if (hasNotView()) return

        views.forEach { it.showData(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowDataCommand(val show: Boolean) :
            ViewCommand<SearchView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showData(show)
        }
    }

    /**
     * SetDataCommand stores the list it is given without copying it. Changes a caller makes to
     * that list afterwards therefore appear when the command is replayed.
     */
    override fun setData(products: MutableList<ProductEntity>) {
        val command = SetDataCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setData(products) }
        viewCommands.afterApply(command)
    }

    inner class SetDataCommand(val products: MutableList<ProductEntity>) :
            ViewCommand<SearchView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.setData(products)
        }
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPageProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowPageProgressCommand(val show: Boolean) :
            ViewCommand<SearchView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showPageProgress(show)
        }
    }

    /**
     * Both flags travel in one command, and replacement is by tag alone. showEmptyView(true, true)
     * followed by showEmptyView(false, false) leaves only the second call queued.
     */
    override fun showEmptyView(show: Boolean, waitingState: Boolean) {
        val command = ShowEmptyViewCommand(show, waitingState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyView(show, waitingState) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(val show: Boolean, val waitingState: Boolean) :
            ViewCommand<SearchView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showEmptyView(show, waitingState)
        }
    }

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) :
            ViewCommand<SearchView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showEmptyProgress(show)
        }
    }

    /**
     * The message and raw resource id are kept with the flag, so a reattached view shows the same
     * error content as the last call.
     */
    override fun showEmptyError(show: Boolean, errorMessage: String, errorRawRes: Int) {
        val command = ShowEmptyErrorCommand(show, errorMessage, errorRawRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyError(show, errorMessage, errorRawRes) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyErrorCommand(val show: Boolean, val errorMessage: String, val errorRawRes: Int) :
            ViewCommand<SearchView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showEmptyError(show, errorMessage, errorRawRes)
        }
    }

    /**
     * Only the latest restaurant flag is kept, and it is replayed in its queued position when a
     * view attaches.
     */
    override fun setIsRestaurant(isRestaurant: Boolean) {
        val command = SetIsRestaurantCommand(isRestaurant)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setIsRestaurant(isRestaurant) }
        viewCommands.afterApply(command)
    }

    inner class SetIsRestaurantCommand(val isRestaurant: Boolean) :
            ViewCommand<SearchView>("setIsRestaurant", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.setIsRestaurant(isRestaurant)
        }
    }

    /**
     * With no view attached, this error waits in the queue. Once a view has shown it, afterApply
     * removes it.
     */
    override fun showUnathorizedError() {
        val command = ShowUnathorizedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showUnathorizedError() }
        viewCommands.afterApply(command)
    }

    inner class ShowUnathorizedErrorCommand :
            ViewCommand<SearchView>("showUnathorizedError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchView) {
            mvpView.showUnathorizedError()
        }
    }
}

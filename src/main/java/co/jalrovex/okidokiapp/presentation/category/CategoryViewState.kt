/*
 * Stands between CategoryPresenter and its views. Each call is wrapped in a command that holds its
 * arguments, recorded in viewCommands, then passed to every attached view. A view that attaches
 * later receives the recorded command instead, so it rebuilds the last screen state.
 */
package co.jalrovex.okidokiapp.presentation.category

import co.jalrovex.okidokiapp.domain.CategoryEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Queues each call as a command; the shared tag keeps one of them for a view that attaches later.
 */
class `CategoryView$$State` : MvpViewState<CategoryView>(), CategoryView {

    inner class ShowLoadingCommand : ViewCommand<CategoryView>("categories", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        // Recording happens before the view check, so a call made with no view attached is still
        // kept for replay.
        viewCommands.beforeApply(command)
        // With no views attached, afterApply is skipped and nothing is delivered now.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        // Called only once every attached view has received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the same list and index that were passed, so replay opens the same page.
     */
    inner class ShowCategoriesCommand(val categories: List<CategoryEntity>, val selectedIndex: Int) :
        ViewCommand<CategoryView>("categories", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.showCategories(categories, selectedIndex)
        }
    }

    override fun showCategories(categories: List<CategoryEntity>, selectedIndex: Int) {
        val command = ShowCategoriesCommand(categories, selectedIndex)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCategories(categories, selectedIndex)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String, val errorRes: Int) :
        ViewCommand<CategoryView>("categories", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.showError(message, errorRes)
        }
    }

    override fun showError(message: String, errorRes: Int) {
        val command = ShowErrorCommand(message, errorRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message, errorRes)
        }
        viewCommands.afterApply(command)
    }
}

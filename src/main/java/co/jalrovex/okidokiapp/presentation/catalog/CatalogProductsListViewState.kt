/*
 * Sits between a presenter and any attached CatalogProductsListView instances, turning each call
 * into a command object that its strategy queues before the call is forwarded. Every method
 * follows the same order: build the command, hand it to viewCommands.beforeApply, return early if
 * no view is attached, call each attached view, then call afterApply. The queue lets a view that
 * attaches later, for example after a configuration change, replay the recorded state. Command
 * names match the interface methods so the strategies can tell the commands apart.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CatalogProductsListView$$State` : MvpViewState<CatalogProductsListView>(), CatalogProductsListView {

    /**
     * Captures the call's arguments so apply can replay the same call on any view later.
     */
    inner class ShowProductCommand(val show: Boolean, val products: List<ProductEntity>) : ViewCommand<CatalogProductsListView>("showProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogProductsListView) {
            mvpView.showProduct(show, products)
        }
    }

    override fun showProduct(show: Boolean, products: List<ProductEntity>) {
        val command = ShowProductCommand(show, products)
        // beforeApply runs before the view check so the command is recorded even with no view
        // attached; under AddToEndSingleStrategy any earlier ShowProductCommand is dropped and
        // this one appended, so only the latest list is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, and the queued command reaches the view
        // when it attaches.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProduct(show, products)
        }

        // afterApply lets the strategy trim the queue after delivery; under AddToEndSingleStrategy
        // the command stays queued for replay.
        viewCommands.afterApply(command)
    }

    inner class ShowPageProgressCommand(val show: Boolean) : ViewCommand<CatalogProductsListView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogProductsListView) {
            mvpView.showPageProgress(show)
        }
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPageProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(val show: Boolean) : ViewCommand<CatalogProductsListView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogProductsListView) {
            mvpView.showEmptyView(show)
        }
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEmptyView(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The field names differ from the interface parameters errorMsg and errorRes, but the values
     * are passed in the same order.
     */
    inner class ShowEmptyErrorCommand(val show: Boolean, val errorMessage: String, val errorRawRes: Int) : ViewCommand<CatalogProductsListView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogProductsListView) {
            mvpView.showEmptyError(show, errorMessage, errorRawRes)
        }
    }

    override fun showEmptyError(show: Boolean, errorMessage: String, errorRawRes: Int) {
        val command = ShowEmptyErrorCommand(show, errorMessage, errorRawRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEmptyError(show, errorMessage, errorRawRes)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) : ViewCommand<CatalogProductsListView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogProductsListView) {
            mvpView.showEmptyProgress(show)
        }
    }

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEmptyProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUnathorizedErrorCommand : ViewCommand<CatalogProductsListView>("showUnathorizedError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CatalogProductsListView) {
            mvpView.showUnathorizedError()
        }
    }

    override fun showUnathorizedError() {
        val command = ShowUnathorizedErrorCommand()
        // Under OneExecutionStateStrategy the command is queued here and removed by afterApply
        // once delivered, so the error is shown once; if no view is attached it waits for the next
        // one.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showUnathorizedError()
        }

        viewCommands.afterApply(command)
    }

    inner class SetCategoryNameCommand(val name: String) : ViewCommand<CatalogProductsListView>("setCategoryName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogProductsListView) {
            mvpView.setCategoryName(name)
        }
    }

    /**
     * Overrides the interface's empty default, so the category name is queued and replayed like
     * the other commands.
     */
    override fun setCategoryName(name: String) {
        val command = SetCategoryNameCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setCategoryName(name)
        }

        viewCommands.afterApply(command)
    }

}

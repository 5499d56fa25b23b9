/*
 * Records CatalogView calls and forwards them to attached views, following the same order in every
 * method: create a command, pass it to viewCommands.beforeApply, stop if no view is attached, call
 * each view, then afterApply. The loading, content and error commands are built with the tag
 * "main" instead of their method names, and that tag is what the custom strategy receives for all
 * three. The popular products and unauthorized error commands use their method names with the
 * standard strategies.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SlideEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CatalogView$$State` : MvpViewState<CatalogView>(), CatalogView {

    /**
     * The tag "main" is shared with ShowMainInfoCommand and ShowMainErrorCommand; changing it here
     * alone would make the strategy see a different tag for loading than for content and error.
     */
    inner class ShowMainLoadingCommand : ViewCommand<CatalogView>("main", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: CatalogView) {
            mvpView.showMainLoading()
        }
    }

    override fun showMainLoading() {
        val command = ShowMainLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMainLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the slides, the categories and the isRestaurant flag, so the whole main-area content
     * can be replayed in one call to a view that attaches later.
     */
    inner class ShowMainInfoCommand(val slides: List<SlideEntity>, val categories: List<CategoryEntity>, val isRestaurant: Boolean) : ViewCommand<CatalogView>("main", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: CatalogView) {
            mvpView.showMainInfo(slides, categories, isRestaurant)
        }
    }

    override fun showMainInfo(slides: List<SlideEntity>, categories: List<CategoryEntity>, isRestaurant: Boolean) {
        val command = ShowMainInfoCommand(slides, categories, isRestaurant)
        // The command is recorded before the view check, so content that arrives while no view is
        // attached is not lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMainInfo(slides, categories, isRestaurant)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The names differ from the interface parameters errorMsg and errorRes, and the values are
     * passed by position in the same order.
     */
    inner class ShowMainErrorCommand(val message: String, val rawRes: Int) : ViewCommand<CatalogView>("main", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: CatalogView) {
            mvpView.showMainError(message, rawRes)
        }
    }

    override fun showMainError(message: String, rawRes: Int) {
        val command = ShowMainErrorCommand(message, rawRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMainError(message, rawRes)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPopularProductsCommand(val products: List<ProductEntity>) : ViewCommand<CatalogView>("setPopularProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogView) {
            mvpView.setPopularProducts(products)
        }
    }

    override fun setPopularProducts(products: List<ProductEntity>) {
        val command = SetPopularProductsCommand(products)
        // AddToEndSingleStrategy keeps only the latest SetPopularProductsCommand in the queue, so
        // a re-attached view receives only the most recent list.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setPopularProducts(products)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUnathorizedErrorCommand : ViewCommand<CatalogView>("showUnathorizedError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CatalogView) {
            mvpView.showUnathorizedError()
        }
    }

    /**
     * Under OneExecutionStateStrategy, afterApply removes the command after delivery, so the error
     * is shown once; with no view attached it waits in the queue for the next view.
     */
    override fun showUnathorizedError() {
        val command = ShowUnathorizedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showUnathorizedError()
        }

        viewCommands.afterApply(command)
    }
}

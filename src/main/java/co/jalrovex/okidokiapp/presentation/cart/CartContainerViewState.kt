/*
 * Moxy state proxy for the cart container. setTitle and setCatalogType each queue a command that
 * replaces the earlier one of the same kind, then the call reaches the attached views. A
 * reattached view gets the last title and catalog type, in the order they were last set.
 */
package co.jalrovex.okidokiapp.presentation.cart

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CartContainerView$$State` : MvpViewState<CartContainerView>(), CartContainerView {

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        // With no view attached, the queued command waits for replay.
        if (hasNotView()) return

        views.forEach { it.setTitle(title) }

        viewCommands.afterApply(command)
    }

    override fun setCatalogType(isRestaurant: Boolean) {
        val command = SetCatalogTypeCommand(isRestaurant)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCatalogType(isRestaurant) }

        viewCommands.afterApply(command)
    }

    inner class SetCatalogTypeCommand(val isRestaurant: Boolean) : ViewCommand<CartContainerView>("setCatalogType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartContainerView) { mvpView.setCatalogType(isRestaurant) }
    }

    inner class SetTitleCommand(val title: String) : ViewCommand<CartContainerView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartContainerView) { mvpView.setTitle(title) }
    }
}

/*
 * Moxy view state for GiftProductsView. setProducts is queued, then sent to every attached view,
 * or kept for replay when no view is attached.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.GiftProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `GiftProductsView$$State` : MvpViewState<GiftProductsView>(), GiftProductsView {
    override fun setProducts(products: List<GiftProductEntity>) {
        val command = SetProductsCommand(products)
        viewCommands.beforeApply(command)
        // With no view attached, the queued command is replayed on the next attach.
        if (hasNotView()) return
        for (view in views) {
            view.setProducts(products)
        }
        // Lets the strategy act after delivery.
        viewCommands.afterApply(command)
    }

    inner class SetProductsCommand internal constructor(val products: List<GiftProductEntity>)
        : ViewCommand<GiftProductsView>("setProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GiftProductsView) {
            mvpView.setProducts(products)
        }
    }
}

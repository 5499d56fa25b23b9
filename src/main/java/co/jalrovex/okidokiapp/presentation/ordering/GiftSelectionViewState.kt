/*
 * Moxy view state for GiftSelectionView that queues each setGifts call and forwards it to every
 * attached view.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.GiftEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `GiftSelectionView$$State` : MvpViewState<GiftSelectionView>(), GiftSelectionView {
    override fun setGifts(gifts: List<GiftEntity>) {
        val command = SetGiftsCommand(gifts)
        viewCommands.beforeApply(command)
        // Without a view it returns early, and the queued command is applied when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.setGifts(gifts)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tagged "setGifts" under AddToEndSingleStrategy, matching the interface.
     */
    inner class SetGiftsCommand internal constructor(val gifts: List<GiftEntity>)
        : ViewCommand<GiftSelectionView>("setGifts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GiftSelectionView) {
            mvpView.setGifts(gifts)
        }
    }
}

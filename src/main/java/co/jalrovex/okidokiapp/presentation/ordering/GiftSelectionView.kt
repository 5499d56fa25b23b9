/*
 * Screen contract for choosing a gift. The interface-wide strategy keeps only the latest gift list
 * for replay.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.GiftEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GiftSelectionView : MvpView {
    fun setGifts(gifts: List<GiftEntity>)
}

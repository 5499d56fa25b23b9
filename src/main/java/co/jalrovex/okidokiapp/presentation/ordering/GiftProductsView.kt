/*
 * Screen contract taking the gift product list. A new list replaces the queued one, so re-attached
 * views see only the latest.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.GiftProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface GiftProductsView : MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setProducts(products: List<GiftProductEntity>)

}

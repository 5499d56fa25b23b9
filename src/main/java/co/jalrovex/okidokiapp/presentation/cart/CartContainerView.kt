/*
 * Declares the cart container's title and catalog type calls. Each is replayed with only its
 * latest value.
 */
package co.jalrovex.okidokiapp.presentation.cart

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CartContainerView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCatalogType(isRestaurant: Boolean)
}

/*
 * Declares the bottom menu's profile and cart switches. Both share the "menu" tag, so only the
 * latest is kept.
 */
package co.jalrovex.okidokiapp.presentation

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

interface BottomNavigationView : MvpView {

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "menu")
    fun openProfile()

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "menu")
    fun openCart()
}

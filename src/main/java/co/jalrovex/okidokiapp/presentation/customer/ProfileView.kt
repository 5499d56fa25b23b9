/*
 * Declares a single call that is delivered once rather than replayed whenever a view reattaches.
 */
package co.jalrovex.okidokiapp.presentation.customer

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileView : MvpView {
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun switchToOrders()
}

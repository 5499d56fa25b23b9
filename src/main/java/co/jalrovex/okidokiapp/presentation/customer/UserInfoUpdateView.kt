/*
 * Declares three calls, each with its own strategy because the interface sets no default: purpose
 * and overlay progress keep their latest value, and errors are shown once.
 */
package co.jalrovex.okidokiapp.presentation.customer

import co.jalrovex.okidokiapp.ui.customer.UpdatePurpose
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface UserInfoUpdateView: MvpView {
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun setPurpose(purpose: UpdatePurpose)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showOverlayProgress(show: Boolean)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showError(message: String)
}

/*
 * Declares the phone-entry view's calls: the latest overlay progress value is replayed to
 * reattached views, and a phone error is shown once.
 */
package co.jalrovex.okidokiapp.presentation.login

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoginPhoneView : MvpView {
    fun showOverlayProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoneError()
}

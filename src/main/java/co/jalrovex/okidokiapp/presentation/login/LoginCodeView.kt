/*
 * Declares the code-entry view's calls. The three calls tagged timer share one replay slot, so
 * only the latest of timer text, resend button or resend progress is kept, and a code error is
 * shown once.
 */
package co.jalrovex.okidokiapp.presentation.login

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoginCodeView : MvpView {
    fun setTitle(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCodeError()

    @StateStrategyType(tag = "timer", value = AddToEndSingleTagStrategy::class)
    fun updateTimer(time: String)

    @StateStrategyType(tag = "timer", value = AddToEndSingleTagStrategy::class)
    fun showResendButton()

    @StateStrategyType(tag = "timer", value = AddToEndSingleTagStrategy::class)
    fun showResendProgress()

    fun showOverlayProgress(show: Boolean)

    fun showLoading(show: Boolean)
}

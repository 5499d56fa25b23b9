package co.jalrovex.okidokiapp.presentation.customer

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The code step of a phone change; shaped like LoginCodeView.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PhoneUpdateCodeView : MvpView {
    /**
     * The interface default keeps only the last call of each method and replays it on attach.
     */
    fun setTitle(title: String)

    /**
     * Shown once, not replayed when the screen is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCodeError(message: String)

    /**
     * The three share the tag "timer": the newest of the countdown, the resend button and the
     * resend progress replaces the others.
     */
    @StateStrategyType(tag = "timer", value = AddToEndSingleTagStrategy::class)
    fun updateTimer(timer: String)

    @StateStrategyType(tag = "timer", value = AddToEndSingleTagStrategy::class)
    fun showResendButton()

    @StateStrategyType(tag = "timer", value = AddToEndSingleTagStrategy::class)
    fun showResendProgress()

    /**
     * The last value is replayed, so the overlay survives recreation while a request runs.
     */
    fun showOverlayProgress(show: Boolean)
}

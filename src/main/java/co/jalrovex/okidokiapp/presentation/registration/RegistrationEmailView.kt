/*
 * Declares the email-registration screen contract, which only toggles an overlay progress
 * indicator whose latest state is kept.
 */
package co.jalrovex.okidokiapp.presentation.registration

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RegistrationEmailView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)
}

/*
 * Payment screen contract. The interface-wide strategy keeps the latest progress flag and URL for
 * replay.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PaymentView : MvpView {
    fun showProgress(show: Boolean)
    fun showWebView(url: String)
}

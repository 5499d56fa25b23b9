/*
 * Declares the payment-and-delivery screen's calls for text, loading and error display; under
 * Moxy's AddToEndSingleStrategy each method replays only its latest call.
 */
package co.jalrovex.okidokiapp.presentation.deliverpayment

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DeliverPaymentView : MvpView {

    fun showError(show: Boolean, errorMessage: String = "", errorRawRes: Int = 0)

    fun showLoading(show: Boolean)

    fun setDelivery(text: String)

    fun setPayment(text: String)

    fun setRefund(text: String)
}

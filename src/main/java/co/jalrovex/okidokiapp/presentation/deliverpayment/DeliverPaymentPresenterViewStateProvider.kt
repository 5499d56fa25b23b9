/*
 * Moxy calls getViewState for a DeliverPaymentPresenter, and every call builds a new
 * `DeliverPaymentView$$State` to sit between presenter and view.
 */
package co.jalrovex.okidokiapp.presentation.deliverpayment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each DeliverPaymentPresenter its own DeliverPaymentView state.
 */
class `DeliverPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeliverPaymentView$$State`()
}

/*
 * Tells Moxy which command queue, PhoneUpdateCodeView$$State, records and replays the view calls
 * of PhoneUpdateCodePresenter.
 */
package co.jalrovex.okidokiapp.presentation.customer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each PhoneUpdateCodePresenter its own PhoneUpdateCodeView state.
 */
class `PhoneUpdateCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhoneUpdateCodeView$$State`()
}

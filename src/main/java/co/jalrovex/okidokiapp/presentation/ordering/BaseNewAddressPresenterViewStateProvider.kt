/*
 * Supplies Moxy with a new NewAddressView$$State as the view state for BaseNewAddressPresenter.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseNewAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewAddressView$$State`()
}

package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each AddAddressPresenter its own NewAddressView state.
 */
class `AddAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so two presenters never share recorded view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NewAddressView$$State`()
}

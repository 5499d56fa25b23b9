package co.jalrovex.okidokiapp.presentation.addresses

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each OrderingAddressesPresenter its own AddressesView state.
 */
class `OrderingAddressesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This is the same AddressesView state type as the profile list. Each call creates a new
     * state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AddressesView$$State`()
}

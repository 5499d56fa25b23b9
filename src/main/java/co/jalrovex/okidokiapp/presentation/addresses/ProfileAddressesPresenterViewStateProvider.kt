package co.jalrovex.okidokiapp.presentation.addresses

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each ProfileAddressesPresenter its own AddressesView state.
 */
class `ProfileAddressesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This is the same AddressesView state type as the checkout list. Each call creates a new
     * state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AddressesView$$State`()
}

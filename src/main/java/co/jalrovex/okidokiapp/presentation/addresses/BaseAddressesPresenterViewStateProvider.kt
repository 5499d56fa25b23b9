/*
 * Gives Moxy a new AddressesView state proxy, built on each call, for BaseAddressesPresenter.
 */
package co.jalrovex.okidokiapp.presentation.addresses

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseAddressesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddressesView$$State`()
}

package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each EditAddressPresenter its own NewAddressView state.
 */
class `EditAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so two presenters never share recorded view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NewAddressView$$State`()
}

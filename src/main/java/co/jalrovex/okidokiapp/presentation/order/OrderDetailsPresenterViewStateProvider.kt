package co.jalrovex.okidokiapp.presentation.order

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each OrderDetailsPresenter its own OrderDetailsView state.
 */
class `OrderDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so two presenters never share recorded view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `OrderDetailsView$$State`()
}

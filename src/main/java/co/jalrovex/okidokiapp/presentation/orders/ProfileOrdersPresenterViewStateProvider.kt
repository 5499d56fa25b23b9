package co.jalrovex.okidokiapp.presentation.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each ProfileOrdersPresenter its own ProfileOrdersView state.
 */
class `ProfileOrdersPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so presenters never share view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileOrdersView$$State`()
}

package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each StreetsSearchPresenter its own StreetsSearchView state.
 */
class `StreetsSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so presenters never share view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `StreetsSearchView$$State`()
}

package co.jalrovex.okidokiapp.presentation.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each MapPresenter its own MapView state.
 */
class `MapPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on each call, so presenters never share recorded commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `MapView$$State`()
}

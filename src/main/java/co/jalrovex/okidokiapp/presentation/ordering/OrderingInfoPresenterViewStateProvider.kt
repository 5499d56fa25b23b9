package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each OrderingInfoPresenter its own OrderingInfoView state.
 */
class `OrderingInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on each call, so presenters never share recorded view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `OrderingInfoView$$State`()
}

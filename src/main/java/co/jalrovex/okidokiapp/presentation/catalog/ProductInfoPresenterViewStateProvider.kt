package co.jalrovex.okidokiapp.presentation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each ProductInfoPresenter its own ProductInfoView state.
 */
class `ProductInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new state, so presenters never share replayed commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProductInfoView$$State`()
}

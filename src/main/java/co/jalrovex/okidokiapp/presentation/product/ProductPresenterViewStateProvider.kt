package co.jalrovex.okidokiapp.presentation.product

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each ProductPresenter its own ProductView state.
 */
class `ProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so presenters never share view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProductView$$State`()
}

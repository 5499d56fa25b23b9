package co.jalrovex.okidokiapp.presentation.cart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each CartWidgetPresenter its own CartWidgetView state.
 */
class `CartWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so no two presenters share view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CartWidgetView$$State`()
}

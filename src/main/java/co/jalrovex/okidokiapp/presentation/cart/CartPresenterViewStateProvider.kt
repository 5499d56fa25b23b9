package co.jalrovex.okidokiapp.presentation.cart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each CartPresenter its own CartView state.
 */
class `CartPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so no two presenters share view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CartView$$State`()
}

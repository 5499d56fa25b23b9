package co.jalrovex.okidokiapp.presentation.cart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each CartContainerPresenter its own CartContainerView state.
 */
class `CartContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CartContainerView$$State`()
}

package co.jalrovex.okidokiapp.presentation.drawer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each DrawerPresenter its own DrawerView state.
 */
class `DrawerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DrawerView$$State`()
}

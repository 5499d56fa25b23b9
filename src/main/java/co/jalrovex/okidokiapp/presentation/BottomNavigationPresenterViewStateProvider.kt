/*
 * Hands Moxy a new BottomNavigationView state for each BottomNavigationPresenter; that state
 * replays view commands to a reattached view.
 */
package co.jalrovex.okidokiapp.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BottomNavigationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BottomNavigationView$$State`()
}

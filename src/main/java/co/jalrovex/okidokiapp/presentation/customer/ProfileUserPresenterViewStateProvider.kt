package co.jalrovex.okidokiapp.presentation.customer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each ProfileUserPresenter its own ProfileUserView state.
 */
class `ProfileUserPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call gives a new ProfileUserView state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileUserView$$State`()
}

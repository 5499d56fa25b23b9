package co.jalrovex.okidokiapp.presentation.login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each LoginPhonePresenter its own LoginPhoneView state.
 */
class `LoginPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on each call, so presenters never share queued view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `LoginPhoneView$$State`()
}

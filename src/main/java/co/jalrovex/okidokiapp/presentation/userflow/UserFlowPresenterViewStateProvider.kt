/*
 * Each getViewState call returns a new UserFlowView state object.
 */
package co.jalrovex.okidokiapp.presentation.userflow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UserFlowView$$State`()
}

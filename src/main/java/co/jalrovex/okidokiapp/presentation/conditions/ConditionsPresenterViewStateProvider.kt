package co.jalrovex.okidokiapp.presentation.conditions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each ConditionsPresenter its own ConditionsView state.
 */
class `ConditionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new state, so presenters never share replayed commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ConditionsView$$State`()
}

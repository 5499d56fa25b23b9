package co.jalrovex.okidokiapp.presentation.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each InfoPresenter its own InfoView state.
 */
class `InfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on each call, so presenters never share recorded commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `InfoView$$State`()
}

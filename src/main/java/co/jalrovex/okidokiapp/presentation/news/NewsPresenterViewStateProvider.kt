package co.jalrovex.okidokiapp.presentation.news

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each NewsPresenter its own NewsView state.
 */
class `NewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so two presenters never share recorded view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NewsView$$State`()
}

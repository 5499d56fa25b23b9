package co.jalrovex.okidokiapp.presentation.news

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each NewsItemPresenter its own NewsItemView state.
 */
class `NewsItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on each call, so presenters never share queued view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NewsItemView$$State`()
}

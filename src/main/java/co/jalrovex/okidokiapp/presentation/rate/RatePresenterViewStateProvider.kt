package co.jalrovex.okidokiapp.presentation.rate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each RatePresenter its own RateView state.
 */
class `RatePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state object on every call; this provider caches nothing.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `RateView$$State`()
}

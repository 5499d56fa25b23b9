package co.jalrovex.okidokiapp.presentation.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each SearchPresenter its own SearchView state.
 */
class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state object on every call; this provider caches nothing.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SearchView$$State`()
}

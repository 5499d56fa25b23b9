package co.jalrovex.okidokiapp.presentation.category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each CategoryPresenter its own CategoryView state.
 */
class `CategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new state, so each presenter keeps its own replay queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CategoryView$$State`()
}

/*
 * Each getViewState call builds a new RecommendProductView state object; none is shared between
 * calls.
 */
package co.jalrovex.okidokiapp.presentation.recommend

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each RecommendProductPresenter its own RecommendProductView state.
 */
class `RecommendProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RecommendProductView$$State`()
}

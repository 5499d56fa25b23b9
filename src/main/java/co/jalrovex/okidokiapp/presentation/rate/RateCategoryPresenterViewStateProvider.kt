package co.jalrovex.okidokiapp.presentation.rate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each RateCategoryPresenter its own RateCategoryView state.
 */
class `RateCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on every call, so presenters never share view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `RateCategoryView$$State`()
}

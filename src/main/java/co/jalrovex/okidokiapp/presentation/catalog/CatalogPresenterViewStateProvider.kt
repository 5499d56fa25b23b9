package co.jalrovex.okidokiapp.presentation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each CatalogPresenter its own CatalogView state.
 */
class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new state, so no two presenters share replayed commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CatalogView$$State`()
}

/*
 * Each call builds a new CatalogProductsListView$$State, the object that records the presenter's
 * view commands and replays them to views.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each CatalogProductsListPresenter its own CatalogProductsListView state.
 */
class `CatalogProductsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CatalogProductsListView$$State`()
}

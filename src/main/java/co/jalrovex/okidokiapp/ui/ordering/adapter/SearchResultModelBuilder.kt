package co.jalrovex.okidokiapp.ui.ordering.adapter

import com.airbnb.epoxy.EpoxyController

/**
 * The Kotlin builder Epoxy generates for SearchResultModel, written by hand: the model is set up
 * by the block and added to the controller.
 */
inline fun EpoxyController.searchResult(modelInitializer: SearchResultModel_.() -> Unit) {
    add(SearchResultModel_().apply { modelInitializer() })
}

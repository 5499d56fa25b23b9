package co.jalrovex.okidokiapp.ui.ordering.adapter

import com.airbnb.epoxy.EpoxyController

/**
 * The Kotlin builder Epoxy generates for SearchResultModel, written by hand: the model is set up
 * by the block and added to the controller. The block sees only the builder's setters, so a name
 * like callback inside it means the caller's own value, not the model's field.
 */
inline fun EpoxyController.searchResult(modelInitializer: SearchResultModelBuilder.() -> Unit) {
    // The block runs before add, so every value it sets is on the model before the controller
    // takes it.
    add(SearchResultModel_().apply { modelInitializer() })
}

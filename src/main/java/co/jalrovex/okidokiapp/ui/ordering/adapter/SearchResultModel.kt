/*
 * Epoxy list row for one street search result, shown as a single text view holding the street's
 * address. bind sets the text and sends clicks to the callback with the stored index, and unbind
 * clears the listener.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemStreetBinding
import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class SearchResultModel : ViewBindingEpoxyModelWithHolder<ListItemStreetBinding>() {

    @EpoxyAttribute
    lateinit var callback: StreetSearchController.StreetSearchControllerCallbacks

    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    lateinit var streetModel: SearchStreetModel

    override fun getDefaultLayout(): Int = R.layout.list_item_street

    override fun bind(binding: ListItemStreetBinding) {
        with(binding) {
            root.text = streetModel.address
            // The index is the one fixed when the model was built, so it matches the street's
            // position in the list the controller was last given.
            root.setOnClickListener { callback.onStreetClick(index) }
        }
    }

    override fun unbind(binding: ListItemStreetBinding) {
        with(binding) {
            // Clearing the listener stops a recycled view from reporting a click for a row it no
            // longer shows.
            root.setOnClickListener(null)
        }
    }
}

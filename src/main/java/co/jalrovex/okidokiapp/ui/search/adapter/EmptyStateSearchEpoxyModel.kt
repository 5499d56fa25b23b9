package co.jalrovex.okidokiapp.ui.search.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemEmptyStateSearchBinding
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/**
 * The search list's placeholder: "nothing found" when isEmpty, otherwise the prompt shown while the
 * query is still too short.
 */
@EpoxyModelClass
abstract class EmptyStateSearchEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemEmptyStateSearchBinding>() {

    /**
     * Kotlin names this property's accessors isEmpty() and setEmpty(), and the generated model
     * calls them.
     */
    @EpoxyAttribute
    var isEmpty: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.list_item_empty_state_search

    override fun bind(binding: ListItemEmptyStateSearchBinding) {
        // When isEmpty is false, the view shows the waiting prompt and the hint stays hidden.
        binding.tvNothingFound.setText(if (isEmpty) R.string.search_nothing_found else R.string.search_waiting)
        binding.tvFormulateDifferently.visible(isEmpty)
    }
}

/*
 * An Epoxy list model for the search results' counter row, which formats the found-product count
 * through the search_counter string.
 */
package co.jalrovex.okidokiapp.ui.search.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemCounterSearchBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/**
 * The number of products found so far, above the results.
 */
@EpoxyModelClass
abstract class SearchCounterEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCounterSearchBinding>() {

    /**
     * Defaults to 0 until set; equality in the subclass compares it, so a changed count makes the
     * row rebind.
     */
    @EpoxyAttribute
    var count: Int = 0

    override fun getDefaultLayout(): Int = R.layout.list_item_counter_search

    override fun bind(binding: ListItemCounterSearchBinding) {
        // The count is the format argument, and the string is read from the row's own context.
        binding.tvCounter.text = binding.root.context.getString(R.string.search_counter, count)
    }
}

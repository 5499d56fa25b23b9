/*
 * Shows a single empty-state text whose message the caller provides. With no listener to detach,
 * the model needs no unbind.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemSearchEmptyBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class SearchEmptyEpoxyModel:
    ViewBindingEpoxyModelWithHolder<ListItemSearchEmptyBinding>(){

    /**
     * Must be set before bind, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var message: String


    override fun getDefaultLayout(): Int = R.layout.list_item_search_empty

    override fun bind(binding: ListItemSearchEmptyBinding): Unit = binding.run {
        tvEmptyState.text = message
    }
}

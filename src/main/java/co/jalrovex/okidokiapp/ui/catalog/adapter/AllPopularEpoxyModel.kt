/*
 * Epoxy list item for the "check all popular" entry. Taps on tvPopularCheckAll call the
 * onClickListener attribute, and unbind removes that listener so a recycled view keeps no
 * reference to an earlier model's lambda.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemAllPopularBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class AllPopularEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemAllPopularBinding>() {

    /**
     * Must be set before bind runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun bind(binding: ListItemAllPopularBinding) {
        with(binding) {
            tvPopularCheckAll.setOnClickListener {  onClickListener() }
        }
    }

    override fun unbind(binding: ListItemAllPopularBinding) {
        binding.tvPopularCheckAll.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_all_popular
}

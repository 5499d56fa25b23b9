/*
 * Renders a clickable row that runs the lambda set by its owner. Nothing else is bound; unbind
 * removes the listener so a recycled view no longer calls that lambda.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemMoreAddressesBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
internal abstract class MoreAddressesEpoxyModel:
    ViewBindingEpoxyModelWithHolder<ListItemMoreAddressesBinding>() {

    /**
     * Must be set before bind, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.list_item_more_addresses

    override fun bind(binding: ListItemMoreAddressesBinding): Unit = binding.run {
        root.setOnClickListener {
            clickListener.invoke()
        }
    }

    override fun unbind(binding: ListItemMoreAddressesBinding): Unit = binding.run {
        root.setOnClickListener(null)
    }
}

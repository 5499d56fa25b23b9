/*
 * Shows one pickup address as a radio button whose checked state comes from the controller's
 * selected flag. Checking it reports that address's id through the callback, and the controller
 * then rebuilds with the new selection, so the other rows become unchecked.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemOrderingAddressBinding
import co.jalrovex.okidokiapp.presentation.model.PickUpAddressModel
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import co.jalrovex.okidokiapp.ui.ordering.adapter.AddressListController.AddressListControllerCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
internal abstract class AddressModel :
    ViewBindingEpoxyModelWithHolder<ListItemOrderingAddressBinding>() {

    @EpoxyAttribute
    lateinit var address: PickUpAddressModel

    /**
     * Set by the controller on each build; the radio state is overwritten from it on every bind.
     */
    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var callback: AddressListControllerCallbacks

    override fun bind(binding: ListItemOrderingAddressBinding): Unit = binding.run {
        rbAddress.text = address.address
        // detach the listener so restoring the checked state does not fire a click
        rbAddress.setOnCheckedChangeListener(null)
        rbAddress.isChecked = selected
        // Only the move to checked is reported. Unchecking, such as when another row is picked,
        // sends nothing.
        rbAddress.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                callback.onAddressClick(address.id)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_ordering_address

    /**
     * Clearing here keeps a recycled radio button from firing this model's callback for a
     * different address.
     */
    override fun unbind(binding: ListItemOrderingAddressBinding): Unit = binding.run {
        rbAddress.setOnCheckedChangeListener(null)
    }
}

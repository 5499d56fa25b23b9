/*
 * Renders the selected delivery address row, or a placeholder prompt when none is chosen yet, and
 * reports a tap on the row to the address list callbacks. The controller supplies deliveryAddress
 * and callback before bind runs. unbind clears the click listener that bind installed.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.LayoutSelectedAddressBinding
import co.jalrovex.okidokiapp.presentation.model.AddressModel
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import co.jalrovex.okidokiapp.ui.ordering.adapter.AddressListController.AddressListControllerCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
internal abstract class AddressDeliveryEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutSelectedAddressBinding>() {

    @EpoxyAttribute
    lateinit var deliveryAddress: AddressModel

    @EpoxyAttribute
    lateinit var callback: AddressListControllerCallbacks

    override fun bind(binding: LayoutSelectedAddressBinding): Unit = binding.run {
        // Only the Address and Empty cases exist here; each branch sets both text views' content
        // or visibility, so a recycled view keeps nothing from an earlier bind.
        when (val address = deliveryAddress) {
            is AddressModel.Address -> {
                tvAddress.text = address.address.address
                root.setOnClickListener { callback.onAddressClick(address.address.id) }
                // Details that are empty or only whitespace hide the second line instead of
                // leaving a blank gap.
                if (address.address.addressDetails.isNotBlank()) {
                    tvAddressDetails.text = address.address.addressDetails
                    tvAddressDetails.visible()
                } else {
                    tvAddressDetails.gone()
                }
            }
            is AddressModel.Empty -> {
                tvAddress.text = root.context.getString(R.string.ordering_address_delivery)
                tvAddressDetails.gone()
                // -1 marks that no delivery address has been chosen yet
                root.setOnClickListener { callback.onAddressClick(-1) }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_selected_address

    /**
     * Dropping the listener stops a recycled view from holding this model's callback and address
     * id.
     */
    override fun unbind(binding: LayoutSelectedAddressBinding): Unit = binding.run {
        root.setOnClickListener(null)
    }
}

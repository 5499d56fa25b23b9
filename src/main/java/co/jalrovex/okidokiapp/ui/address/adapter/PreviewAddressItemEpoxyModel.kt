/*
 * Binds one delivery address into a preview list row: the address line is always shown, the
 * details line appears only when its text is not blank, and tapping the edit icon passes the bound
 * address to the caller's callback. Both lateinit fields must be set before bind runs, or it
 * throws.
 */
package co.jalrovex.okidokiapp.ui.address.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemPreviewAddressItemBinding
import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder

abstract class PreviewAddressItemEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemPreviewAddressItemBinding>() {

    lateinit var deliveryAddress: DeliveryAddressModel
    lateinit var onEditClickListener: (DeliveryAddressModel) -> Unit

    override fun bind(binding: ListItemPreviewAddressItemBinding) {
        binding.tvAddress.setText(deliveryAddress.address)
        binding.tvAddress.visible()

        binding.tvAddressDetails.setText(deliveryAddress.addressDetails)
        // Details made only of whitespace count as blank, so the view is collapsed with gone.
        if (deliveryAddress.addressDetails.isNotBlank()){
            binding.tvAddressDetails.visible()
        } else {
            binding.tvAddressDetails.gone()
        }

        binding.ivEdit.setOnClickListener { onEditClickListener.invoke(deliveryAddress) }
    }

    override fun unbind(binding: ListItemPreviewAddressItemBinding) {
        // Clearing the listener stops a recycled view from calling back with the address it held
        // before.
        binding.ivEdit.setOnClickListener (null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_preview_address_item
}

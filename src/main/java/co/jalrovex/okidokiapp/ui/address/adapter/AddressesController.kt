package co.jalrovex.okidokiapp.ui.address.adapter

import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController

/**
 * The delivery address rows: a row click and the edit icon report the row's address; the selected
 * address is marked.
 */
class AddressesController(
    private val onAddressClick: (DeliveryAddressModel) -> Unit,
    private val onEditClick: (DeliveryAddressModel) -> Unit
) : BaseController() {

    private var addresses = emptyList<DeliveryAddressModel>()

    /**
     * Null until set, and while null no row is marked.
     */
    private var selectedAddressId: Int? = null

    fun setAddresses(addresses: List<DeliveryAddressModel>) {
        this.addresses = addresses
        requestModelBuild()
    }

    /**
     * Epoxy coalesces pending build requests, so setting the addresses and the selection together
     * builds once.
     */
    fun setSelectedAddress(addressId: Int) {
        selectedAddressId = addressId
        requestModelBuild()
    }

    override fun buildModels() {
        addresses.forEach { address ->
            val isSelected = address.id == selectedAddressId
            PreviewAddressItemEpoxyModel_()
                // The mark is part of the id, so a row whose selection changes is bound again.
                .id(address.id, if (isSelected) 1 else 0)
                .deliveryAddress(address)
                .onEditClickListener(onEditClick)
                .onBind { _, holder, _ ->
                    holder.viewBinding.root.isSelected = isSelected
                    // Set on every bind, so a click reports the address this row was built from.
                    holder.viewBinding.root.setOnClickListener { onAddressClick(address) }
                }
                .addTo(this)
        }
    }
}

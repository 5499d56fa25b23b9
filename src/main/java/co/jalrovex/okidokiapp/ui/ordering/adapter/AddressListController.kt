/*
 * Builds the ordering screen's address list in one of two modes fixed at construction. In delivery
 * mode it shows a single row for deliveryAddress; in pickup mode it shows one radio row per pickup
 * address. Setting selectedAddressId or deliveryAddress, or calling either set method, schedules a
 * rebuild, and buildModels reads the current fields. All rows report taps through the shared
 * callbacks.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.okidokiapp.presentation.model.AddressModel
import co.jalrovex.okidokiapp.presentation.model.PickUpAddressModel
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController
import com.airbnb.epoxy.AutoModel

internal class AddressListController(
    private val callbacks: AddressListControllerCallbacks,
    private val isDelivery: Boolean
) : BaseController() {

    /**
     * Rebuilding on assignment lets the screen move the radio selection just by storing the new
     * id.
     */
    var selectedAddressId: Int? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var deliveryAddress: AddressModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private var pickupAddressList: List<PickUpAddressModel> = emptyList()

    @AutoModel
    lateinit var newAddress: NewAddressModel_

    @AutoModel
    lateinit var moreAddresses: MoreAddressesEpoxyModel_

    override fun buildModels() {
        // If deliveryAddress is still null in delivery mode, the list is empty rather than showing
        // the placeholder row.
        if(isDelivery) {
            deliveryAddress?.let {
                AddressDeliveryEpoxyModel_()
                    .id("delivery_address")
                    .deliveryAddress(it)
                    .callback(callbacks)
                    .addTo(this)
            }
        } else {
          // Row ids are list positions, so Epoxy matches rows by index; the same pickup address at
          // a new index counts as a different row.
          pickupAddressList.forEachIndexed { position, listItem ->
              AddressModel_()
                  .id(position)
                  .selected(selectedAddressId != null && selectedAddressId == listItem.id)
                  .address(listItem)
                  .callback(callbacks)
                  .addTo(this)
          }
        }
    }

    fun setDeliveryAddresses(address: AddressModel) {
        deliveryAddress = address
        requestModelBuild()
    }

    fun setPickUpAddresses(addresses: List<PickUpAddressModel>) {
        pickupAddressList = addresses
        requestModelBuild()
    }

    interface AddressListControllerCallbacks {

        fun onAddressClick(addressId: Int)

        fun onNewAddressClick()
    }
}

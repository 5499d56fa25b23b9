/*
 * Shared presenter for address list screens. It keeps the loaded addresses and turns edit, add and
 * back clicks into router calls. Subclasses decide what an address click does.
 */
package co.jalrovex.okidokiapp.presentation.addresses

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.model.AddressEditType
import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel

abstract class BaseAddressesPresenter(
        private val router: FlowRouter,
        private val customerInteractor: CustomerInteractor
) : BasePresenter<AddressesView>() {

    /**
     * Starts empty, and only subclasses can replace it.
     */
    protected var deliveryAddresses = emptyList<AddressEntity>()

    fun onEditAddressClicked(address: DeliveryAddressModel) {
        val deliveryAddress = deliveryAddresses.find { it.id == address.id }
        deliveryAddress?.let {
            // The address is stored before navigating, so it is already set when the edit screen
            // opens. If no address has that id, neither call is made.
            customerInteractor.setEditableAddress(it)
            router.navigateTo(Screens.NewAddressScreen(AddressEditType.EDIT))
        }
    }

    fun onAddAddressClicked() = router.navigateTo(Screens.NewAddressScreen(AddressEditType.ADD))

    fun onBackClicked() = router.exit()

    abstract fun onAddressClicked(address: DeliveryAddressModel)
}

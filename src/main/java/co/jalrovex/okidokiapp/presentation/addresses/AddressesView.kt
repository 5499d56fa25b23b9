/*
 * Declares the calls the address list screen accepts. The list, loader and error calls share one
 * replay slot.
 */
package co.jalrovex.okidokiapp.presentation.addresses

import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "address")
interface AddressesView : MvpView {
    fun showAddresses(addresses: List<DeliveryAddressModel>)
    fun showLoader()
    fun showError()
    /**
     * This strategy keeps the selection apart from that shared slot.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedAddress(addressId: Int)
}

/*
 * Declares the commands the address list screen accepts. All three methods override the interface
 * default with a project strategy and share the tag "address", so that tag, not the method name,
 * groups them in the queue.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AddressListView : MvpView {

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "address")
    fun showAddresses(addresses: List<DeliveryTerminalEntity>)

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "address")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "address")
    fun showError(message: String, raw: Int)
}

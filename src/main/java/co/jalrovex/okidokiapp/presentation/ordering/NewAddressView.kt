/*
 * Contract for the address form screen. Field values and the loader are kept for replay, while
 * errors and the search dialog are one-shot.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface NewAddressView : MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setStreet(streetStr: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onStreetError(message: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onHouseError(message: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoader(show: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setAddress(streetStr: String, houseStr: String, apartmentStr: String, entranceStr: String, floorStr: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSearchAddressDialog(street: String)
}

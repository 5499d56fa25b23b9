/*
 * Shared presenter logic for the address form. It remembers the chosen street, pushes it to the
 * view and maps input errors onto field errors; subclasses supply saving and deleting.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import android.util.Log
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.StreetEntity

abstract class BaseNewAddressPresenter(private val router: FlowRouter) : BasePresenter<NewAddressView>() {

    protected var street: StreetEntity? = null

    fun onBackPressed() {
        router.exit()
    }

    fun onStreetClicked() {
        // Seeds the search dialog with the current street name, or with an empty string if none
        // was picked.
        viewState.showSearchAddressDialog(street?.name ?: "")
    }

    fun onStreetSelected(street: StreetEntity) {
        Log.i("SELECTED_STREET", "this.street: ${this.street}, street: $street")
        this.street = street
        viewState.setStreet(street.name)
    }

    abstract fun updateAddress(streetStr: String, houseStr: String, apartmentStr: String, entranceStr: String, floorStr: String)
    abstract fun deleteAddress()

    fun handleInputError(error: InputError) {
        // Only one field is flagged: STREET wins over HOUSE, and other errors are ignored.
        if (error.has("STREET")) {
            viewState.onStreetError(" ")
        } else if (error.has("HOUSE")) {
            viewState.onHouseError(" ")
        }
    }
}

/*
 * Turns a domain address into a display model with two localized strings, both built through
 * ResourceManager string resources: a street-and-house line, and a comma-separated line of
 * entrance, floor and apartment parts.
 */
package co.jalrovex.okidokiapp.presentation.mapper

import androidx.annotation.StringRes
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import co.jalrovex.okidokiapp.toUpperCaseFirstSymbol

class AddressModelMapper(private val resourceManager: ResourceManager){
    fun map(address: AddressEntity): DeliveryAddressModel {
        return DeliveryAddressModel(
            id = address.id,
            address = formatAddress(address.street.name, address.house),
            addressDetails = formatAddressDetails(address.entrance, address.floor, address.apartment)
        )
    }

    private fun formatAddress(streetName: String, house: String): String {
        // The street name has its first symbol upper-cased before it goes into the format with the
        // house.
        return resourceManager.getString(R.string.ordering_address_format, streetName.toUpperCaseFirstSymbol(), house)
    }

    /**
     * Builds the parts in the fixed order entrance, floor, apartment, drops blank ones and joins
     * the rest with ", ". If floor is null, only the entrance and apartment parts remain, and if
     * all three are null the result is "".
     */
    private fun formatAddressDetails(entrance: String?, floor: String?, apartment: String?): String {
        return listOf(
            joinToAddress(entrance, R.string.label_address_element_entrance),
            joinToAddress(floor, R.string.label_address_element_floor),
            joinToAddress(apartment, R.string.label_address_element_apartment_office)
        )
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }

    /**
     * Null yields "" so the caller's blank filter removes it, while any non-null value, even
     * empty, goes into the format.
     */
    private fun joinToAddress(value: String?, @StringRes resId: Int): String {
        return if (value != null) {
            resourceManager.getString(resId, value)
        } else ""
    }
}

/*
 * Turns a network address into a domain address entity that is always marked as not local.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.AddressNetworkModel
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.StreetEntity

class AddressEntityMapper {
    fun map(address: AddressNetworkModel): AddressEntity {
        // Only the street name arrives, so the street gets the fixed id -1; blank apartment,
        // entrance or floor values become null, so blank and missing look the same.
        return AddressEntity(
            id = address.id,
            street = StreetEntity(
                id = -1,
                name = address.street
            ),
            house = address.house,
            apartment = address.apartment?.takeIf { it.isNotBlank() },
            entrance = address.entrance?.takeIf { it.isNotBlank() },
            floor = address.floor?.takeIf { it.isNotBlank() },
            isLocal = false
        )
    }
}

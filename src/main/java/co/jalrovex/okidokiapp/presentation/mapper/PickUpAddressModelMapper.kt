/*
 * Copies a delivery terminal's id and address text into a pick-up address row.
 */
package co.jalrovex.okidokiapp.presentation.mapper

import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.presentation.model.PickUpAddressModel

class PickUpAddressModelMapper {
    fun map(address: DeliveryTerminalEntity): PickUpAddressModel {
        return PickUpAddressModel(
            id = address.id,
            address = address.address
        )
    }
}

package co.jalrovex.okidokiapp.presentation.model

/**
 * The delivery address shown in checkout: a chosen address, or none yet.
 */
sealed class AddressModel {
    data class Address(val address: DeliveryAddressModel) : AddressModel()
    /**
     * Empty is one shared object. Address instances compare by the wrapped model.
     */
    object Empty : AddressModel()
}

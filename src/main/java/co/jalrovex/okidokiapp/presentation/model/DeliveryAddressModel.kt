/*
 * Delivery address display model whose fields all default to zero or empty.
 */
package co.jalrovex.okidokiapp.presentation.model

data class DeliveryAddressModel(
    val id: Int = 0,
    val address: String = "",
    val addressDetails: String = "")

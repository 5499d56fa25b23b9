/*
 * Pick-up point given by id and address text, with no defaults.
 */
package co.jalrovex.okidokiapp.presentation.model

data class PickUpAddressModel(
    val id: Int,
    val address: String
)

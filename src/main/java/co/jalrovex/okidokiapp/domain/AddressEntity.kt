/*
 * Domain model of an address made of a street and house details.
 */
package co.jalrovex.okidokiapp.domain

data class AddressEntity(
    val id: Int,
    val street: StreetEntity,
    val house: String,
    val apartment: String?,
    val entrance: String?,
    val floor: String?,
    val isLocal: Boolean = true
) {

    /**
     * Prints, for example, "Main, 5, 12", leaving out the apartment when it is null.
     */
    override fun toString() = "${street.name}, $house${if (apartment == null) "" else ", $apartment"}"
}

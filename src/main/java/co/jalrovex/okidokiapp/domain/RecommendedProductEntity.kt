/*
 * Holds a slimmer product summary than ProductEntity, with the image given as a plain string.
 */
package co.jalrovex.okidokiapp.domain

data class RecommendedProductEntity(
    val id: Int,
    val image: String,
    val name: String,
    val price: Double,
    val newPrice: Double?,
    val weight: Int,
    val servingSize: Int,
    val servingUnit: String,
    val preorderDisabled: Boolean
)

package co.jalrovex.okidokiapp.domain

/**
 * price is the line total (unit price times quantity) in currency units.
 */
data class OrderProductEntity(
    val id: Int,
    val name: String,
    val quantity: Int,
    val price: Double,
    val imageUrl: String
)

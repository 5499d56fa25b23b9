/*
 * Order line with priced totals, where only quantity can change later.
 */
package co.jalrovex.okidokiapp.domain

data class CalculatedOrderProductEntity(
    val id: Int,
    val name: String,
    var quantity: Int,
    val totalPrice: Double,
    val totalSpecialPrice: Double?
)

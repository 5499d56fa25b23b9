/*
 * Holds one gift product. Data-class equality covers every constructor field, so toggling
 * isSelected changes equals and hashCode.
 */
package co.jalrovex.okidokiapp.domain

data class GiftProductEntity(
    val id: Int,
    val name: String,
    val imageUrl: String,
    private val weight: Int,
    private val description: String?,
    private val composition: String?,
    var isSelected: Boolean = false
)

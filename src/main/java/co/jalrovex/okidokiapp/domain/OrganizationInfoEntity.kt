package co.jalrovex.okidokiapp.domain

/**
 * A pizzeria: its address and contacts, and its place on the map.
 */
data class OrganizationInfoEntity(
    val id: Int,
    val name: String,
    val address: String,
    val phone: String,
    val phoneTitle: String,
    val phoneWorkTime: String,
    val workTime: String,
    val latitude: Double,
    val longitude: Double
)

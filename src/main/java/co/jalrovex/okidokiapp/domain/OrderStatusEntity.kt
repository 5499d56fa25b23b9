package co.jalrovex.okidokiapp.domain

/**
 * tag drives the display logic; name is the server's human-readable status text.
 */
data class OrderStatusEntity(
    val tag: OrderStatusEnum,
    val name: String
)

/*
 * Immutable value pairing a delivery terminal id with its address text.
 */
package co.jalrovex.okidokiapp.domain

data class DeliveryTerminalEntity(
  val id: Int,
  val address: String
)

/*
 * Immutable value pairing a product id with a count and an isAbsolute flag.
 */
package co.jalrovex.okidokiapp.domain

data class CartModificationEntity(
  val productId: Int,
  val count: Int,
  val isAbsolute: Boolean
)

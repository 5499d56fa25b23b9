/*
 * Immutable value giving a program's id and name with its list of product variants.
 */
package co.jalrovex.okidokiapp.domain

data class GiftEntity(
  val programId: String,
  val programName: String,
  val productVariants: List<GiftProductEntity>
)

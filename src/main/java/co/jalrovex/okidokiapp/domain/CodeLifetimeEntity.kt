/*
 * Immutable pair of two integer settings, a lifetime and a resend delay.
 */
package co.jalrovex.okidokiapp.domain

data class CodeLifetimeEntity(
  val lifetime: Int,
  val resendDelay: Int
)

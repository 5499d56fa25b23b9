/*
 * Pairs a name with a private quantity that still affects equality.
 */
package co.jalrovex.okidokiapp.domain

data class ProgramEntity(
        val name: String,
        private val quantity: Int
)

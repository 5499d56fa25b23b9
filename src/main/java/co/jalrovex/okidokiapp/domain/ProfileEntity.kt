/*
 * Holds a user's profile; the private userId still takes part in equality and toString.
 */
package co.jalrovex.okidokiapp.domain

import org.joda.time.LocalDate

data class ProfileEntity(
        private val userId: Int,
        val name: String?,
        val email: String?,
        val phone: String,
        val bonusPoints: Double,
        val birthday: LocalDate?,
        val gender: Gender?
)

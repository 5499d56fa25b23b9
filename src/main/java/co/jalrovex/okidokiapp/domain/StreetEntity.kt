/*
 * A street as a numeric id and its name, both non-null.
 */
package co.jalrovex.okidokiapp.domain

data class StreetEntity(
    val id: Int,
    val name: String
)

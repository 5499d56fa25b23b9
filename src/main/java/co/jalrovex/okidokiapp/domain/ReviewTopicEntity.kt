/*
 * A review topic as a numeric id with its display name.
 */
package co.jalrovex.okidokiapp.domain

data class ReviewTopicEntity(
    val id: Int,
    val name: String
)

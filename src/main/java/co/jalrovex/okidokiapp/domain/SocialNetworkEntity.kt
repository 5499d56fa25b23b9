/*
 * Pairs a social network type with its link string.
 */
package co.jalrovex.okidokiapp.domain

data class SocialNetworkEntity(
    val type: SocialNetworkType,
    val link: String
)

/*
 * Maps a lowercase network name string to a SocialNetworkType constant, falling back to UNKNOWN.
 */
package co.jalrovex.okidokiapp.domain

import java.util.Locale

enum class SocialNetworkType {
    FACEBOOK, INSTAGRAM, OK, VK, TELEGRAM, UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive: "vk" gives VK, but "VK" or " vk" gives UNKNOWN.
         */
        fun fromString(type: String) = when(type) {
            SocialNetworkType.FACEBOOK.toString().toLowerCase(Locale.ROOT) -> SocialNetworkType.FACEBOOK
            SocialNetworkType.INSTAGRAM.toString().toLowerCase(Locale.ROOT) -> SocialNetworkType.INSTAGRAM
            SocialNetworkType.VK.toString().toLowerCase(Locale.ROOT) -> SocialNetworkType.VK
            SocialNetworkType.OK.toString().toLowerCase(Locale.ROOT) -> SocialNetworkType.OK
            SocialNetworkType.TELEGRAM.toString().toLowerCase(Locale.ROOT) -> SocialNetworkType.TELEGRAM
            else -> SocialNetworkType.UNKNOWN
        }
    }
}

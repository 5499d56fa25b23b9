/*
 * Maps a lowercase page name string to a StaticPageType constant, with UNKNOWN for anything else.
 */
package co.jalrovex.okidokiapp.domain

import java.util.Locale

enum class StaticPageType {
    DELIVERY, EULA, NEWS, POLICY, REVIEWS, UNKNOWN;

    companion object {
        /**
         * Each branch compares against the constant name lowercased with Locale.ROOT, so "eula"
         * matches EULA while "Eula" falls through to UNKNOWN.
         */
        fun fromString(type: String) = when(type) {
            StaticPageType.DELIVERY.toString().toLowerCase(Locale.ROOT) -> StaticPageType.DELIVERY
            StaticPageType.EULA.toString().toLowerCase(Locale.ROOT) -> StaticPageType.EULA
            StaticPageType.NEWS.toString().toLowerCase(Locale.ROOT) -> StaticPageType.NEWS
            StaticPageType.POLICY.toString().toLowerCase(Locale.ROOT) -> StaticPageType.POLICY
            StaticPageType.REVIEWS.toString().toLowerCase(Locale.ROOT) -> StaticPageType.REVIEWS
            else -> StaticPageType.UNKNOWN
        }
    }
}

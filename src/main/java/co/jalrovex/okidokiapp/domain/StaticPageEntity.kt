/*
 * Pairs a StaticPageType with a url string; both are non-null.
 */
package co.jalrovex.okidokiapp.domain

data class StaticPageEntity(
    val type: StaticPageType,
    val url: String
)

/*
 * Contract for asking scrollable content to return to its top.
 */
package co.jalrovex.okidokiapp.ui.global

interface ScrollToTopCallback {
    fun scrollToTop()
}

/*
 * Declares one back-press callback, which returns a Boolean result.
 */
package co.jalrovex.okidokiapp.ui.global

interface BackPressListener {
    fun onBackPressed(): Boolean
}

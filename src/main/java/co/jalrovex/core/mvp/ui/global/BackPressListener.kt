/*
 * Callback for a component that reacts to a back press.
 */
package co.jalrovex.core.mvp.ui.global

interface BackPressListener {

    fun onBackPressed()
}

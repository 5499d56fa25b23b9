/*
 * Leaves onTabUnselected empty, so subclasses implement only the other tab callbacks.
 */
package co.jalrovex.okidokiapp.widget

import com.google.android.material.tabs.TabLayout

abstract class SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}

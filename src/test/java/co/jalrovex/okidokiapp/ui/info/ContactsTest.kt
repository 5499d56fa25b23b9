/*
 * Launches the app, picks delivery, waits for the catalog and opens Contacts from the drawer
 * before each check, so every test starts on the same screen. Two tests read the rendered views or
 * the intent that Robolectric records. The map test goes through Toothpick scopes: it reaches the
 * router in the info fragment's scope name with "_map" appended, notes the map fragment's scope
 * name, and checks that name across recreation and after the activity is destroyed.
 */
package co.jalrovex.okidokiapp.ui.info

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Toothpick

/** The contacts tab and its full map. */
class ContactsTest : AppTest() {

    @Test
    fun contactsTabListsThePizzeriasAndTheServersSocialNetworks() {
        openContactsTab()
        assertTrue(texts().containsAll(listOf("ул. Светланская, 33", "Окидоки на Океанском", "+74232000002")))
        val networks = activity.findViewById<ViewGroup>(R.id.llSocialNetworks)
        // Plain list equality, so both the count and the order of the icons matter, read from each
        // child's content description.
        assertEquals(listOf("VK", "INSTAGRAM", "FACEBOOK", "OK", "TELEGRAM"),
            (0 until networks.childCount).map { networks.getChildAt(it).contentDescription.toString() })
    }

    @Test
    fun callActionStartsTheDialer() {
        openContactsTab()
        activity.findViewById<View>(R.id.action_call).performClick()
        // The click starts nothing real: Robolectric records the intent, and the test takes the
        // next one it saw.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+74232000000", intent.data.toString())
    }

    /** The full map keeps its scope over the activity's recreation, and closes it when the app is left. */
    @Test
    fun fullMapKeepsItsScopeOverRecreationAndClosesItOnLeaving() {
        openContactsTab()
        // A tap on the small map opens it; Google's map isn't drawn here, so its router is asked.
        Toothpick.openScope(fragment(InfoFragment::class.java)!!.fragmentScopeName + "_map").getInstance(FlowRouter::class.java)
            .navigateTo(object : SupportAppScreen() { override fun getFragment() = MapFragment() })
        waitUntil("the full map") { fragment(MapFragment::class.java)?.view != null }
        val scopeName = fragment(MapFragment::class.java)!!.fragmentScopeName

        controller.recreate()
        waitUntil("the full map again") { fragment(MapFragment::class.java)?.view != null }
        assertEquals(scopeName, fragment(MapFragment::class.java)!!.fragmentScopeName)

        // Finishing first makes the destroy a real leave rather than the recreation above, so the
        // scope is expected to be closed.
        activity.finish()
        controller.pause().stop().destroy()
        assertFalse(Toothpick.isScopeOpen(scopeName))
    }

    private fun openContactsTab() {
        launch()
        click("Нужна доставка")
        waitForText("Роллы")
        clickInDrawer("Контакты")
        waitForText("Окидоки на Светланской")
    }
}

package co.jalrovex.okidokiapp.ui.info

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The contacts tab. */
class ContactsTest : AppTest() {

    @Test
    fun contactsTabListsThePizzeriasAndTheServersSocialNetworks() {
        openContactsTab()
        assertTrue(texts().containsAll(listOf("ул. Светланская, 33", "Окидоки на Океанском", "+74232000002")))
        val networks = activity.findViewById<ViewGroup>(R.id.llSocialNetworks)
        assertEquals(listOf("VK", "INSTAGRAM", "FACEBOOK", "OK", "TELEGRAM"),
            (0 until networks.childCount).map { networks.getChildAt(it).contentDescription.toString() })
    }

    @Test
    fun callActionStartsTheDialer() {
        openContactsTab()
        activity.findViewById<View>(R.id.action_call).performClick()
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+74232000000", intent.data.toString())
    }

    private fun openContactsTab() {
        launch()
        click("Нужна доставка")
        waitForText("Роллы")
        clickInDrawer("Контакты")
        waitForText("Окидоки на Светланской")
    }
}

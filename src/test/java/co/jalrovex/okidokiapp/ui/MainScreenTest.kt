package co.jalrovex.okidokiapp.ui

import android.content.Context
import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The main screen: its cart widget and the in-app review it asks for. */
class MainScreenTest : AppTest() {

    @Test
    fun cartWidgetShowsTheCartCountAndTotal() {
        val token = signIn()
        putInCart(token, 101 to 2)
        launch()
        click("Нужна доставка")
        waitForText("2 шт. · " + 980.0.toPrice())
    }

    /** Play's review service isn't here: its library logs the flow's request before it looks for it. */
    @Test
    fun reviewIsAskedForOnlyThirtyDaysAfterTheFirstCheck() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("saved_data", Context.MODE_PRIVATE)
        launch()
        val firstCheck = prefs.getLong("first_app_review_check", -1L)
        assertTrue(firstCheck > 0)
        assertFalse(reviewRequested())
        controller.pause().stop().destroy()

        prefs.edit().putLong("first_app_review_check", firstCheck - 31L * 24 * 60 * 60 * 1000).commit()
        launch()
        assertTrue(reviewRequested())
    }

    private fun reviewRequested() =
        ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }
}

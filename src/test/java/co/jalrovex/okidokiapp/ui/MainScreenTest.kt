package co.jalrovex.okidokiapp.ui

import android.content.Context
import android.view.ViewGroup
import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.toothpick.qualifier.OpenHistorySubject
import co.jalrovex.okidokiapp.ui.global.MvpBottomNavigationView
import com.jakewharton.rxrelay2.Relay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import toothpick.Toothpick

/** The main screen: its cart widget, its bottom navigation and the in-app review it asks for. */
class MainScreenTest : AppTest() {

    @Test
    fun cartWidgetShowsTheCartCountAndTotal() {
        val token = signIn()
        putInCart(token, 101 to 2)
        launch()
        click("Нужна доставка")
        // Two of product 101 at 490.0 each make 980.0.
        waitForText("2 шт. · " + 980.0.toPrice())
    }

    /** The bottom navigation opens the profile tab when the order list is to be seen. */
    @Test
    fun bottomNavigationFollowsItsPresenter() {
        launch()
        // The view is built alone and added to the activity, so its presenter runs.
        val navigation = MvpBottomNavigationView(activity, null)
        navigation.menu.add(0, R.id.action_cart, 0, "Корзина")
        navigation.menu.add(0, R.id.action_profile, 0, "Профиль")
        activity.addContentView(navigation, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // True on the open-history relay is what must switch the tab to the profile.
        @Suppress("UNCHECKED_CAST")
        (Toothpick.openScope(OkdApplication.APP_SCOPE)
            .getInstance(Relay::class.java, OpenHistorySubject::class.java.name) as Relay<Boolean>).accept(true)
        settle(100)
        assertEquals(R.id.action_profile, navigation.selectedItemId)
    }

    /** Play's review service isn't here: its library logs the flow's request before it looks for it. */
    @Test
    fun reviewIsAskedForOnlyThirtyDaysAfterTheFirstCheck() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("saved_data", Context.MODE_PRIVATE)
        launch()
        // The first launch records when the review check began.
        val firstCheck = prefs.getLong("first_app_review_check", -1L)
        assertTrue(firstCheck > 0)
        assertFalse(reviewRequested())
        // The activity is torn down so that the next launch checks again.
        controller.pause().stop().destroy()

        // Moves the first check 31 days back, past the thirty days. 31L keeps the product in Long:
        // 31 × 24 × 60 × 60 × 1000 = 2,678,400,000 overflows Int.
        prefs.edit().putLong("first_app_review_check", firstCheck - 31L * 24 * 60 * 60 * 1000).commit()
        launch()
        assertTrue(reviewRequested())
    }

    private fun reviewRequested() =
        ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }
}

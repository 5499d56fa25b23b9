/*
 * Each test launches to the catalog, opens a drawer item and waits for text from the test server's
 * pages. The reviews item is checked by the browser intent it sends instead. Where a page must be
 * missing, the server data is edited before launch.
 */
package co.jalrovex.okidokiapp.ui.info

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import co.jalrovex.okidokiapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The server's static pages: the drawer's bonus program, delivery and payment, and reviews; the privacy policy. */
class PagesTest : AppTest() {

    @Test
    fun bonusProgramShowsTheServersPage() {
        openMainScreen()
        clickInDrawer("Бонусная программа")
        waitForText("5% от суммы заказа возвращается бонусами")
    }

    @Test
    fun deliveryAndPaymentShowsTheServersPages() {
        openMainScreen()
        clickInDrawer("Доставка и оплата")
        waitForText("Доставляем ежедневно с 10:00 до 23:00")
        assertTrue(texts().any { it.contains("Наличными или картой курьеру") })
    }

    @Test
    fun reviewsOpenTheServersPageInTheBrowser() {
        openMainScreen()
        clickInDrawer("Отзывы")
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // removeSuffix keeps a trailing slash of the base URL from doubling before the path.
        assertEquals(server.baseUrl().removeSuffix("/") + "/pages/reviews", intent.data.toString())
    }

    @Test
    fun privacyPolicyOpensFromTheLoginScreen() {
        openMainScreen()
        clickInDrawer("Войти")
        clickLink("Политика конфиденциальности")
        waitForText("Мы храним только имя, телефон, почту и адреса доставки")
    }

    @Test
    fun aPageTheServerLacksShowsTheErrorState() {
        // Drops every page of type bonus from the server's list, before openMainScreen so the app
        // never sees it.
        server.data.getAsJsonArray("info_pages").removeAll { it.asJsonObject.get("type").asString == "bonus" }
        openMainScreen()
        clickInDrawer("Бонусная программа")
        waitForText("Не удалось загрузить информацию")
    }

    private fun openMainScreen() {
        launch()
        click("Нужна доставка")
        waitForText("Роллы")
    }

    /** Taps the link that a text view holds, as LinkMovementMethod does. */
    private fun clickLink(text: String) {
        waitForText(text)
        val view = findText(text) as TextView
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)
        // settle gives the navigation that the link starts time to show the next screen.
        settle(300)
    }
}

package co.jalrovex.okidokiapp.ui.ordering

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import com.google.gson.JsonObject
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Checkout: the ordering form opened from the cart, placing, paying and pricing orders. */
class CheckoutTest : AppTest() {

    @Test
    fun deliveryOrderToASavedAddressForAnOfferedDateAndTime() {
        openCheckout()
        chooseSavedAddress()
        chooseOfferedDateAndTime()
        val total = shownTotal()
        val dateTime = field("Дата").text.toString() + " " + field("Время").text
        click("Оформить заказ")
        waitUntil("the order on the server") { server.orders.isNotEmpty() }

        val order = server.orders.single()
        assertEquals(false, order.pickup)
        assertEquals(server.userByPhone(PHONE).addresses.single().id, order.addressId)
        // deliveryTime is in seconds, so it is multiplied by 1000; the format matches the date and
        // time fields joined with a space, in the JVM's default time zone.
        assertEquals(dateTime, SimpleDateFormat("dd.MM.yy HH:mm", Locale.ROOT).format(Date(order.deliveryTime * 1000)))
        assertEquals(101, order.products.single().asJsonObject.get("id").asInt)
        assertEquals(2, order.products.single().asJsonObject.get("quantity").asInt)
        // The shown sum is in rubles, and paySum is in kopecks: 1 130 ₽ is 113000.
        assertEquals("1 130 ₽", total)
        assertEquals(113000L, order.paySum)
    }

    @Test
    fun pickupOrderAtAChosenPoint() {
        openCheckout(withAddress = false)
        click("Самовывоз")
        click("Океанский проспект, 17")
        // A total appearing is the sign that the pickup day's times have loaded.
        waitUntil("the times of the pickup day") { shownTotal() != null }
        clickField("Время")
        click("OK")
        waitUntil("the price of the chosen time") { shownTotal() != null }
        click("Оформить заказ")
        waitUntil("the order on the server") { server.orders.isNotEmpty() }

        val order = server.orders.single()
        assertTrue(order.pickup)
        assertEquals(2, order.terminalId)
        assertEquals("Океанский проспект, 17", order.address)
    }

    /**
     * Robolectric's WebView loads no pages: the test follows the payment page's "success" link
     * itself, as the browser would, and hands that URL to the WebViewClient that PaymentFragment
     * set, which is how the app learns the payment's outcome.
     */
    @Test
    fun payingOnlineOpensThePaymentPageThenTheOrderList() {
        openCheckout()
        chooseSavedAddress()
        chooseOfferedDateAndTime()
        click("Онлайн")
        click("Оформить заказ")
        waitUntil("the payment page") { fragment(PaymentFragment::class.java)?.view != null }

        val webView = fragment(PaymentFragment::class.java)!!.requireView().findViewById<WebView>(R.id.wvPayment)
        val pageUrl = shadowOf(webView).lastLoadedUrl
        assertTrue(pageUrl, pageUrl.endsWith("/payment/" + server.orders.single().id))
        val page = URL(pageUrl).readText()
        // The first href that ends in "success" is taken as the success link.
        val successUrl = Regex("href=\"([^\"]*success)\"").find(page)!!.groupValues[1]
        // A page whose parameters only name the outcome pages is no outcome.
        webView.webViewClient.onPageStarted(webView, "$pageUrl?success_url=$successUrl&fail_url=failure", null)
        settle(300)
        // The payment screen must still be open, since that URL was not an outcome.
        assertTrue(fragment(PaymentFragment::class.java) != null)
        // The success page is requested from the server, as the browser would, before the app is
        // told of it.
        URL(successUrl).readText()
        webView.webViewClient.onPageStarted(webView, successUrl, null)
        settle(500)

        assertTrue(server.orders.single().paid)
        waitForText(server.orders.single().number)
    }

    @Test
    fun bonusesAndPromoCodeChangeTheCalculatedTotal() {
        openCheckout()
        chooseSavedAddress()
        waitUntil("the price") { shownTotal() == "1 130 ₽" }

        field("Промокод").setText("OKIDOKI10")
        click("Применить")
        // 1 130 − 98 = 1 032: the ten per cent comes off the 980 ₽ of products only.
        waitUntil("the price with the promo code") { shownTotal() == "1 032 ₽" }

        val points = fragment(OrderingInfoFragment::class.java)!!.requireView().findViewById<SeekBar>(R.id.sbPoints)
        // Setting progress in code fires no touch callbacks, so onStopTrackingTouch stands for the
        // finger lifting, which is what asks for a new price.
        points.progress = 100
        shadowOf(points).onSeekBarChangeListener.onStopTrackingTouch(points)
        // A progress of 100 spends 100 ₽ of bonuses: 1 032 − 100 = 932.
        waitUntil("the price with the bonuses") { shownTotal() == "932 ₽" }
        assertEquals("OKIDOKI10", server.lastRequest("order/calculate")!!.getAsJsonObject("params").get("promo_code").asString)
    }

    /** Bonuses chosen whole and then cut to a limit with kopecks are spent to the kopeck. */
    @Test
    fun bonusesCutToTheLimitAreSpentInFull() {
        openCheckout()
        chooseSavedAddress()
        chooseOfferedDateAndTime()
        val points = fragment(OrderingInfoFragment::class.java)!!.requireView().findViewById<SeekBar>(R.id.sbPoints)
        points.progress = 100
        shadowOf(points).onSeekBarChangeListener.onStopTrackingTouch(points)
        // 1 130 − 100 = 1 030.
        waitUntil("the price with the bonuses") { shownTotal() == "1 030 ₽" }

        // The user's bonuses drop to 16.06 ₽; the next price cuts the chosen ones to that.
        server.userByPhone(PHONE).bonusPoints = 1606
        field("Промокод").setText("OKIDOKI10")
        click("Применить")
        // The bar counts whole rubles: 1606 kopecks give a max of 16, yet 1606 kopecks must be
        // spent in full.
        waitUntil("the bonuses cut to the limit") { points.max == 16 }
        click("Оформить заказ")
        waitUntil("the order on the server") { server.orders.isNotEmpty() }
        assertEquals(1606L, server.orders.single().spentBonusPoints)
    }

    @Test
    fun creatingWithNoAddressShowsTheAddressErrorAndSendsNothing() {
        openCheckout()
        click("Оформить заказ")
        settle(500)

        // The error shows as a toast with a custom view whose second child holds the text; fail()
        // never returns, so the cast to Nothing only satisfies the types.
        val popup = ShadowToast.getLatestToast()?.view as? ViewGroup ?: fail("no popup") as Nothing
        assertTrue((popup.getChildAt(1) as TextView).text.contains("Выберите адрес доставки"))
        assertNull(server.lastRequest("order/create"))
    }

    /**
     * A signed-in user with a name, an e-mail, a saved address and two Margheritas (980 ₽) in the
     * delivery cart, on the ordering form opened from the cart.
     */
    private fun openCheckout(withAddress: Boolean = true) {
        val token = signIn(PHONE)
        post("api/user/update", JsonObject().apply {
            addProperty("name", "Анна")
            addProperty("email", "anna@example.com")
        }, token)
        // Pickup tests pass false, so the user has no saved address at all.
        if (withAddress) post("api/user/addresses/create", JsonObject().apply {
            addProperty("street_id", 1)
            addProperty("house", "10")
        }, token)
        putInCart(token, 101 to 2)
        launch()
        click("Нужна доставка")
        // The cart button is found by its label, which shows the two items.
        click("2 шт.")
        click("Перейти к оформлению")
        waitForText("Оформление заказа")
    }

    private fun chooseSavedAddress() {
        click("Адрес доставки")
        click("Светланская, 10")
        waitForText("Светланская, 10")
    }

    /** Confirms the day and then the time that the pickers offer first. */
    private fun chooseOfferedDateAndTime() {
        waitUntil("the times of the day") { shownTotal() != null }
        clickField("Дата")
        click("OK")
        waitUntil("the times of the chosen day") { shownTotal() != null }
        clickField("Время")
        click("OK")
        waitUntil("the price of the chosen time") { field("Время").text.isNotEmpty() && shownTotal() != null }
    }

    /** The sum to pay that the form shows, or null while it shows none. */
    private fun shownTotal(): String? = texts().let { texts ->
        texts.indexOf("К оплате").takeIf { it >= 0 }?.let { texts.getOrNull(it + 1) }
    }

    /** The visible field whose hint (its TextInputLayout's) is [hint]. */
    private fun field(hint: String): EditText = visibleViews(activity.window.decorView)
        .lastOrNull { (it as? EditText)?.hint?.toString() == hint } as? EditText ?: fail("no field \"$hint\"") as Nothing

    private fun clickField(hint: String) {
        field(hint).performClick()
        // The pause lets the tapped field open its picker before "OK" is clicked.
        settle(300)
    }

    private companion object {
        const val PHONE = "79140000001"
    }
}

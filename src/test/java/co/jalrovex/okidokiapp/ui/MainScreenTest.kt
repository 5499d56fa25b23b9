package co.jalrovex.okidokiapp.ui

import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.AppTest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Test

/** The main screen's cart widget. */
class MainScreenTest : AppTest() {

    @Test
    fun cartWidgetShowsTheCartCountAndTotal() {
        val token = signIn()
        post("api/cart/modify", JsonObject().apply {
            addProperty("type", "DELIVERY")
            add("modifications", JsonArray().apply {
                add(JsonObject().apply { addProperty("product_id", 101); addProperty("quantity", 2) })
            })
        }, token)
        launch()
        click("Нужна доставка")
        waitForText("2 шт. · " + 980.0.toPrice())
    }
}

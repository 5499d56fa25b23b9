/*
 * Tests sign in one user, add finished orders straight to the server's list, and launch to one of
 * four places: the orders list, a single order's details, the repeat flow, or an intent carrying
 * an order id. Each order copies name and price from the server's delivery catalog and is numbered
 * "OK-" plus its id, which is the text the tests wait for. The paging test scrolls row by row and
 * reads the request log for the pages the app asked for.
 */
package co.jalrovex.okidokiapp.ui.orders

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.AppActivity
import com.google.gson.JsonObject
import okdserver.OkdServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The orders tab (from the drawer's header), an order's details, repeating it, and the push link. */
class OrdersTest : AppTest() {

    private val phone = "79140000001"

    @Test
    fun theOrdersTabListsThemPageByPage() {
        signIn(phone)
        (1..12).forEach { addOrder(2000 + it, 101 to 1) }
        openOrders()
        waitForText("OK-2012")
        // OK-2012 shows while OK-2001 does not, so the first page holds only part of the twelve.
        assertNull(findText("OK-2001"))
        val list = activity.findViewById<RecyclerView>(R.id.rvOrders)
        scrollDown(list)
        waitUntil("the second page") { list.adapter!!.itemCount == 13 }
        assertEquals(true, listPagesRequested().containsAll(listOf(1, 2)))
        scrollDown(list)
        waitForText("OK-2001")
    }

    @Test
    fun openingAnOrderShowsItsProductsAndTotal() {
        signIn(phone)
        addOrder(2001, 101 to 1, 114 to 1)
        openOrders()
        click("Подробнее")
        waitForText("Сырные палочки")
        assertEquals(true, texts().containsAll(listOf("OK-2001", "Маргарита", "× 1", "760 ₽")))
    }

    @Test
    fun repeatPutsTheProductsInTheCartLeavingOutAnUnavailableOne() {
        signIn(phone)
        addOrder(2001, 101 to 2, 114 to 1)
        openOrders()
        click("Повторить заказ")
        waitForText("Некоторые товары сейчас нельзя заказать")
        waitForText("Сырные палочки")
        click("Добавить остальные")
        // The server cart may hold only product 101 with its quantity of 2; the unavailable
        // product 114 is left out.
        waitUntil("the cart on the server") { server.userCart(userId(), "DELIVERY") == mapOf(101 to 2) }
    }

    @Test
    fun anIntentWithOrderIdOpensThatOrdersDetails() {
        signIn(phone)
        addOrder(2001, 101 to 1)
        addOrder(2002, 114 to 1)
        server.data.remove("product_of_the_day")
        launch(Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java).putExtra("order_id", "2001"))
        click("Нужна доставка")
        waitForText("OK-2001")
        waitForText("Маргарита")
        // That product is only in order 2002, so its absence shows that only the details of 2001
        // are open.
        assertNull(findText("Сырные палочки"))
    }

    /** Scrolls down row by row, as a finger does, so that every row on the way is bound. */
    private fun scrollDown(list: RecyclerView) {
        // The bound is read once, so rows added by a newly loaded page are not reached in this
        // call; the test scrolls a second time to reach them.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            settle(60)
        }
    }

    private fun listPagesRequested() = synchronized(server) {
        server.requests.filter { it.get("path").asString.endsWith("order/list") }
            .map { it.getAsJsonObject("params").get("page").asInt }
    }

    private fun userId() = server.userByPhone(phone).id

    /** An order of the signed-in user on the server: product id to quantity, at the catalog's prices. */
    private fun addOrder(id: Int, vararg products: Pair<Int, Int>) {
        val catalog = server.data.getAsJsonObject("products").getAsJsonArray("DELIVERY").map { it.asJsonObject }
        server.orders += OkdServer.Order().apply {
            this.id = id
            userId = userId()
            number = "OK-$id"
            type = "DELIVERY"
            status = "closed"
            paymentType = "cash"
            address = "ул. Светланская, 1"
            // A day (86400 s) before now, in seconds, with delivery an hour (3600 s) later.
            createdAt = System.currentTimeMillis() / 1000 - 86400
            deliveryTime = createdAt + 3600
            for ((productId, quantity) in products) {
                // first() throws if the id isn't in the delivery catalog.
                val product = catalog.first { it.get("id").asInt == productId }
                this.products.add(JsonObject().apply {
                    addProperty("id", productId)
                    add("name", product.get("name"))
                    addProperty("quantity", quantity)
                    add("price", product.get("price"))
                    addProperty("image_url", "")
                })
                // Each product adds its price times its quantity, so a quantity of 2 counts the
                // price twice; the pay sum then equals this total.
                totalSum += product.get("price").asLong * quantity
            }
            paySum = totalSum
        }
    }

    /** The drawer's header leads to the orders; the product of the day stays away. */
    private fun openOrders() {
        server.data.remove("product_of_the_day")
        launch()
        click("Нужна доставка")
        clickInDrawer("Мои заказы")
    }
}

/*
 * UI tests that drive the cart screens through the launched app and compare the server's delivery
 * cart after each tap. Each test signs in, and some seed the server cart with
 * product-id-to-quantity pairs. The test then opens delivery and reaches the cart by tapping the
 * widget's count text. clickInRow presses a button inside the list row that shows a given product
 * name.
 */
package co.jalrovex.okidokiapp.ui.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import org.junit.Test

/** The carts: opened from the cart widget, changed on the server, the cafe tab. */
class CartTest : AppTest() {

    @Test
    fun cartShowsTheProductsAddedFromTheCatalogWithTheServersTotal() {
        signIn()
        launch()
        click("Нужна доставка")
        click("Пицца")
        clickInRow("Маргарита", R.id.btnAddToCart)
        waitUntil("Маргарита in the server's cart") { deliveryCart() == mapOf(101 to 1) }
        clickInRow("Пепперони", R.id.btnAddToCart)
        waitUntil("Пепперони in the server's cart") { deliveryCart() == mapOf(101 to 1, 102 to 1) }
        click("2 шт.")
        // The total 1080 is 490 + 590, the two prices that the totals in the next test show for
        // Маргарита and Пепперони.
        waitForText("Итого: " + 1080.0.toPrice())
        waitForText("Маргарита")
        waitForText("Пепперони")
    }

    @Test
    fun increaseDecreaseAndRemoveChangeTheServersCartAndTheTotal() {
        putInCart(signIn(), 101 to 1, 102 to 1)
        launch()
        click("Нужна доставка")
        click("2 шт.")
        waitForText("Итого: " + 1080.0.toPrice())
        clickInRow("Маргарита", R.id.btnIncrease)
        waitUntil("the server's cart") { deliveryCart() == mapOf(101 to 2, 102 to 1) }
        // A second Маргарита adds 490, so 1080 + 490 = 1570.
        waitForText("Итого: " + 1570.0.toPrice())
        clickInRow("Маргарита", R.id.btnDecrease)
        waitUntil("the server's cart") { deliveryCart() == mapOf(101 to 1, 102 to 1) }
        waitForText("Итого: " + 1080.0.toPrice())
        clickInRow("Маргарита", R.id.btnRemove)
        waitUntil("the server's cart") { deliveryCart() == mapOf(102 to 1) }
        // Only Пепперони remains, so the total is its price of 590.
        waitForText("Итого: " + 590.0.toPrice())
    }

    @Test
    fun cafeTabShowsTheCafeCart() {
        val token = signIn()
        putInCart(token, 101 to 1)
        // The cafe cart is seeded separately under type RESTAURANT, and its 640 total shows only
        // after switching to the cafe tab.
        putInCart(token, 201 to 2, type = "RESTAURANT")
        launch()
        click("Нужна доставка")
        // The widget counts the delivery cart alone: it shows one item even though the cafe cart
        // holds two.
        click("1 шт.")
        waitForText("Маргарита")
        click("В кафе")
        waitForText("Сырники со сметаной")
        waitForText("Итого: " + 640.0.toPrice())
    }

    /** Clicks the view with the id in the list row that shows the text. */
    private fun clickInRow(text: String, id: Int) {
        waitForText(text)
        var row: View = findText(text)!!
        // Climbs from the text view to the view directly under the RecyclerView, so that the id
        // lookup stays inside that one row.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(id).performClick()
        settle(300)
    }
}

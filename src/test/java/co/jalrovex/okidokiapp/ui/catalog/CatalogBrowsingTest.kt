package co.jalrovex.okidokiapp.ui.catalog

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.product.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Catalog browsing: a category's product lists, the product card, the product of the day, search. */
class CatalogBrowsingTest : AppTest() {

    @Test
    fun categoryShowsItsProductsPageByPage() {
        launch()
        click("Нужна доставка")
        click("Пицца")
        waitForText("Маргарита")
        // The server pages ten products; the eleventh pizza comes with the second page.
        val list = fragment(CatalogProductsListFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rvProducts)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitForText("Мексиканская")
    }

    @Test
    fun productCardAddsTheProductToTheCart() {
        signIn()
        launch()
        click("Нужна доставка")
        click("Пицца")
        click("Маргарита")
        val card = waitForFragment(ProductFragment::class.java)
        card.requireView().findViewById<View>(R.id.btnAddToCart).performClick()
        waitUntil("the server's cart") { server.userCart(userId(), "DELIVERY") == mapOf(101 to 1) }
        waitUntil("the card's quantity") {
            card.requireView().findViewById<TextView>(R.id.tvCartCount).let { it.isShown && it.text == "1" }
        }
    }

    @Test
    fun productOfTheDayDialogShowsAndAdds() {
        signIn()
        launch()
        click("Нужна доставка")
        waitForText("Блюдо дня")
        waitForText("Барбекю")
        click("В корзину")
        waitUntil("the server's cart") { server.userCart(userId(), "DELIVERY") == mapOf(107 to 1) }
        waitUntil("the dialog to close") { findText("Блюдо дня") == null }
    }

    @Test
    fun searchFindsAProductByNameAndShowsTheEmptyState() {
        launch()
        click("Нужна доставка")
        click("Поиск")
        search("марга")
        waitForText("Маргарита")
        search("пельмени")
        waitForText("Ничего не найдено")
        assertEquals(null, findText("Маргарита"))
    }

    private fun userId() = server.userByPhone("79140000001").id

    private fun <T : androidx.fragment.app.Fragment> waitForFragment(type: Class<T>): T {
        waitUntil(type.simpleName) { fragment(type)?.view != null }
        return fragment(type)!!
    }

    private fun search(query: String) {
        val view = activity.window.decorView.findViewById<SearchView>(R.id.svSearch)
        view.setQuery(query, true)
        settle(300)
    }
}

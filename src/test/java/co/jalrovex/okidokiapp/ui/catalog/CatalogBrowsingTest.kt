/*
 * UI tests for the catalog. They launch the app, open delivery, and act on the product lists, the
 * product card, the product-of-the-day dialog and search, then check the screen or the test
 * server's cart for the signed-in user. One test skips the screen flow and feeds CatalogController
 * two lists directly, to check which position a tap reports. Helpers wait for a fragment's view,
 * read the user id from the server and submit search queries, settling afterwards so that results
 * can load.
 */
package co.jalrovex.okidokiapp.ui.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.ui.catalog.adapter.CatalogController
import co.jalrovex.okidokiapp.ui.product.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import toothpick.Toothpick

/** Catalog browsing: a category's product lists and their rows, the product card, the product of the day, search. */
class CatalogBrowsingTest : AppTest() {

    @Test
    fun categoryShowsItsProductsPageByPage() {
        launch()
        click("Нужна доставка")
        click("Пицца")
        waitForText("Маргарита")
        // The server pages ten products; the eleventh pizza comes with the second page.
        val list = fragment(CatalogProductsListFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rvProducts)
        // Scrolling to the last loaded row is what brings in the next page, and Мексиканская
        // appears only once that page has arrived.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitForText("Мексиканская")
    }

    @Test
    fun productCardAddsTheProductToTheCart() {
        // A product with no big picture opens all the same.
        server.data.getAsJsonObject("products").getAsJsonArray("DELIVERY")[0].asJsonObject
            .getAsJsonObject("image_url").addProperty("x4", "")
        signIn()
        launch()
        click("Нужна доставка")
        click("Пицца")
        click("Маргарита")
        val card = waitForFragment(ProductFragment::class.java)
        // The card can be attached before its product is bound, so the name is polled rather than
        // read once.
        waitUntil("the card's name") { card.requireView().findViewById<TextView>(R.id.tvName).text == "Маргарита" }
        card.requireView().findViewById<View>(R.id.btnAddToCart).performClick()
        // One tap on the card sets product 101 to quantity 1 in the server's delivery cart.
        waitUntil("the server's cart") { server.userCart(userId(), "DELIVERY") == mapOf(101 to 1) }
        waitUntil("the card's quantity") {
            // The counter must be visible as well as read 1.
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
        // The dialog's button adds product 107 to the server cart and closes the dialog.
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
        // The empty state replaces the earlier results rather than showing beside them.
        assertEquals(null, findText("Маргарита"))
    }

    /** A product that moves up in a list shown anew reports its new place when tapped. */
    @Test
    fun productMovedInTheListReportsItsNewPlace() {
        launch()
        val loading = Toothpick.openScope(OkdApplication.APP_SCOPE).getInstance(CatalogInteractor::class.java)
            .getProducts(false, 1, 1).test()
        waitUntil("the pizzas") { loading.valueCount() > 0 }
        val pizzas = loading.values()[0]
        val clicks = mutableListOf<Int>()
        val controller = CatalogController(object : CatalogController.CatalogControllerCallbacks {
            override fun onProductClick(position: Int) { clicks += position }
            override fun addToCart(position: Int) {}
            override fun increase(position: Int) {}
            override fun decrease(position: Int) {}
            override fun loadNext() {}
        }, 1, false)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = controller.adapter }
        activity.addContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // In the first list, pizzas[0] is at position 0 and pizzas[1] is at position 1.
        controller.showProducts(arrayListOf(pizzas[0], pizzas[1]))
        settle(300)
        // The second list drops pizzas[0], so pizzas[1] moves to position 0; a tap on it must
        // report 0, not its old 1.
        controller.showProducts(arrayListOf(pizzas[1]))
        settle(300)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName)?.text == pizzas[1].name }.performClick()
        assertEquals(listOf(0), clicks)
    }

    /**
     * Read from the server on each call rather than stored.
     */
    private fun userId() = server.userByPhone("79140000001").id

    private fun <T : androidx.fragment.app.Fragment> waitForFragment(type: Class<T>): T {
        // Waits for the view and not only the fragment, because callers go on to use requireView.
        waitUntil(type.simpleName) { fragment(type)?.view != null }
        return fragment(type)!!
    }

    private fun search(query: String) {
        val view = activity.window.decorView.findViewById<SearchView>(R.id.svSearch)
        // The second argument submits the query, as if it had been confirmed rather than only
        // typed.
        view.setQuery(query, true)
        settle(300)
    }
}

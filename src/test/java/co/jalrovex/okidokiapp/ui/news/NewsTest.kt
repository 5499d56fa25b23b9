/*
 * Tests launch to the catalog and then either open the news tab from the drawer or tap a catalog
 * slide. The paging test scrolls until the last news shows, then reads the server's request log
 * for the pages the app asked for. The error test rewrites the first delivery slide in the server
 * data before launch, so tapping it leads to a news item the server lacks.
 */
package co.jalrovex.okidokiapp.ui.news

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.catalog.CatalogFragment
import com.airbnb.epoxy.Carousel
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test

/** The news tab and a news item. */
class NewsTest : AppTest() {

    @Test
    fun newsTabListsTheServersNewsAndPagesOn() {
        openNewsTab()
        waitForText("Бесплатная доставка от 1000 ₽")
        val list = activity.findViewById<RecyclerView>(R.id.rvNews)
        // Five news a page: the last of the twelve comes with the third page.
        waitUntil("the last news") { list.scrollBy(0, 100); findText("Мы открылись!") != null }
        // Copies the request log while holding the server's lock, then filters the copy.
        val pages = synchronized(server) { server.requests.toList() }
            .filter { it.get("path").asString.endsWith("news/list") }
            .map { it.getAsJsonObject("params").get("page").asInt }
        // The list of pages doubles as the failure message.
        assertTrue(pages.toString(), pages.containsAll(listOf(1, 2, 3)))
    }

    @Test
    fun openingANewsShowsItsText() {
        openNewsTab()
        click("Завтраки весь день")
        waitForText("Подробности новости №11")
    }

    @Test
    fun aNewsIdTheServerDoesNotKnowShowsTheErrorState() {
        server.data.getAsJsonObject("slides").getAsJsonArray("DELIVERY")[0].asJsonObject.apply {
            add("product_id", JsonNull.INSTANCE)
            add("news_id", JsonPrimitive(999))
        }
        launch()
        click("Нужна доставка")
        waitForText("Роллы")
        val slides = carousel(fragment(CatalogFragment::class.java)!!.requireView())!!
        slides.getChildAt(0).performClick()
        waitForText("Не удалось загрузить новость")
    }

    private fun openNewsTab() {
        launch()
        click("Нужна доставка")
        waitForText("Роллы")
        clickInDrawer("Новости и акции")
    }

    /** The first carousel of the catalog home: its slides. */
    private fun carousel(view: View): Carousel? = when (view) {
        is Carousel -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { carousel(view.getChildAt(it)) }
        else -> null
    }
}

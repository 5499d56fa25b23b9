/*
 * Checks the side drawer's items and that choosing pickup reloads the catalog: Завтраки appears,
 * and Роллы, shown for delivery, is gone.
 */
package co.jalrovex.okidokiapp.ui.drawer

import co.jalrovex.okidokiapp.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen's side drawer. */
class DrawerTest : AppTest() {

    @Test
    fun drawerListsItsMenuAndSwitchingTheCatalogTypeReloadsTheCatalog() {
        launch()
        click("Нужна доставка")
        waitForText("Роллы")
        openDrawer()
        // The screen's texts are the failure message, so a failure shows what was actually there.
        assertTrue(texts().toString(), texts().containsAll(listOf("Меню", "Новости и акции", "Бонусная программа", "Доставка", "Самовывоз")))
        click("Самовывоз")
        waitForText("Завтраки")
        assertFalse(texts().contains("Роллы"))
    }
}

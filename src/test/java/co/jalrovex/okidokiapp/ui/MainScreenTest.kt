package co.jalrovex.okidokiapp.ui

import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.AppTest
import org.junit.Test

/** The main screen's cart widget. */
class MainScreenTest : AppTest() {

    @Test
    fun cartWidgetShowsTheCartCountAndTotal() {
        val token = signIn()
        putInCart(token, 101 to 2)
        launch()
        click("Нужна доставка")
        waitForText("2 шт. · " + 980.0.toPrice())
    }
}

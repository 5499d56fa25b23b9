package co.jalrovex.okidokiapp.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import co.jalrovex.okidokiapp.AppTest
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start: AppActivity opens the main screen on the catalog home filled from the server. Also the
 * README's start command, which writes what the screen shows to app/target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun startShowsTheCatalogHomeFromTheServer() {
        launch()
        click("Нужна доставка")
        waitForText("Роллы")
        assertTrue(texts().containsAll(listOf("Пицца", "Закуски", "Напитки", "Популярное")))
        writeScreen()
    }

    private fun writeScreen() {
        // The path is relative to the working directory, which gives app/target/start.
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "screen.txt").writeText(texts().joinToString("\n"))
        val root = activity.window.decorView
        // The picture is best effort: a failure here leaves the test passing, with screen.txt
        // already written.
        runCatching {
            // createBitmap throws on a zero size if the view was never laid out.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

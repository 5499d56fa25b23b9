package co.jalrovex.okidokiapp

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.okidokiapp.ui.AppActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import java.util.TimeZone
import okdserver.OkdServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import toothpick.Toothpick

/**
 * Runs the app as it joins itself: the backend replacement in-process on a free port, and
 * AppActivity under Robolectric pointed at it through the okd.base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: OkdServer
    lateinit var controller: ActivityController<AppActivity>
    val activity: AppActivity get() = controller.get()

    @Before
    fun startServer() {
        // The server offers dates and times in Vladivostok time, as the app shows them.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Vladivostok"))
        // Port 0 takes any free port; baseUrl() gives the address that was actually bound.
        server = OkdServer.start(0)
        // Set before the Application's onCreate runs again below.
        System.setProperty("okd.base_url", server.baseUrl())
        // A plain Robolectric test run before leaves the app scope holding its own Application's
        // bindings, which this Application's installModules keeps: the scope is opened anew for it.
        Toothpick.reset()
        // Runs onCreate again on the reset scope, so the app's bindings are installed for this
        // test.
        RuntimeEnvironment.getApplication().onCreate()
    }

    @After
    fun stopServer() {
        // The activity goes first, so that an answer arriving late finds no window of it to lay out
        // while the next test starts.
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
        server.stop()
        // The app's process-wide singletons start anew with the next test's Application.
        Toothpick.reset()
        // Picasso keeps its instance in a static field. Clearing it lets the next test's
        // Application build a new one.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    fun launch(intent: Intent? = null): AppActivity {
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        // Gives the first requests time to reach the server and their answers time to arrive.
        settle(500)
        return activity
    }

    /** Signs a user in on the server and keeps the token where the app reads it; returns the token. */
    fun signIn(phone: String = "79140000001"): String {
        post("api/auth/request_code", JsonObject().apply { addProperty("phone", phone) })
        val login = post("api/auth/token/login", JsonObject().apply {
            addProperty("phone", phone)
            // The code the server issued for the request just made; request_code must come first.
            addProperty("code", server.lastCode(phone))
        })
        val token = login.get("token").asString
        // commit writes synchronously, so the token is stored when signIn returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE)
            .edit().putString("token", token).commit()
        return token
    }

    /** Puts products (id to quantity) in the signed-in user's cart of the type through the server's API. */
    fun putInCart(token: String, vararg products: Pair<Int, Int>, type: String = "DELIVERY") {
        post("api/cart/modify", JsonObject().apply {
            addProperty("type", type)
            add("modifications", JsonArray().apply {
                products.forEach { (id, quantity) ->
                    add(JsonObject().apply { addProperty("product_id", id); addProperty("quantity", quantity) })
                }
            })
        }, token)
    }

    /** The server's delivery cart of the user that signIn() signs in by default. */
    fun deliveryCart() = server.userCart(server.userByPhone("79140000001").id, "DELIVERY")

    fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
        // Talks to the server directly on the test thread, outside the app.
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        // Only a success body is read. For an error status, HttpURLConnection throws from
        // inputStream, which fails the test.
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Runs the main looper for a while, its clock with it, so that network answers and UI work arrive. */
    fun settle(ms: Long) {
        // Uses wall-clock time because the server answers on its own threads in real time.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        // Advances the looper's clock so delayed posts come due. The sleep gives the server's
        // threads real time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            if (condition()) return
            step()
        }
        // Lists the visible texts, so a failure shows which screen the app stopped on.
        fail("timed out waiting for $what; the screen shows ${texts()}")
    }

    fun waitForText(text: String) = waitUntil("\"$text\"") { findText(text) != null }

    /** The texts of the visible views: the activity's window, then the open dialogs. */
    fun texts(): List<String> = roots().flatMap { root -> visibleViews(root).mapNotNull { (it as? TextView)?.text?.toString() } }
        .filter { it.isNotBlank() }

    fun findText(text: String): View? =
        roots().flatMap { visibleViews(it) }.lastOrNull { (it as? TextView)?.text?.toString()?.contains(text) == true }

    fun click(text: String) {
        waitForText(text)
        var view: View? = findText(text)
        // Climbs to the nearest clickable ancestor, because the text often sits inside a clickable
        // row.
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: fail("nothing clickable holds \"$text\"") as Nothing).performClick()
        settle(300)
    }

    fun <T : Fragment> fragment(type: Class<T>): T? = allFragments(activity.supportFragmentManager)
        .filterIsInstance(type).lastOrNull { it.isAdded && !it.isHidden }

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun roots(): List<View> = listOf(activity.window.decorView) +
        allFragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .filter { it.isAdded }.mapNotNull { it.dialog?.window?.decorView }

    protected fun visibleViews(view: View): List<View> = when {
        // A hidden or gone view is skipped together with everything under it.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { visibleViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /**
     * Opens the main screen's drawer with the visible toolbar's menu button. DrawerLayout slides the
     * drawer as the window draws frames, which Robolectric doesn't draw, so the slide is stepped here
     * as the frames would step it.
     */
    fun openDrawer() {
        // The last toolbar in tree order belongs to the screen added most recently.
        val toolbar = visibleViews(activity.window.decorView).filterIsInstance<Toolbar>().last()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Each computeScroll call moves the slide one step forward, standing in for a drawn frame.
        waitUntil("the drawer to open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    /** Opens the drawer, scrolls its list to the item and taps it; the drawer slides shut. */
    fun clickInDrawer(text: String) {
        openDrawer()
        val list = activity.findViewById<RecyclerView>(R.id.rvDrawer)
        // Only when the item isn't shown: jumping to the last position brings the end of the list
        // into view.
        if (findText(text) == null) list.scrollToPosition(list.adapter!!.itemCount - 1)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        click(text)
        // isDrawerVisible stays true until the drawer is fully off screen, not just closing.
        waitUntil("the drawer to close") { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.START) }
    }
}

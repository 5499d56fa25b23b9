/*
 * UI tests for the profile tab and the delivery addresses. Each test signs in with one phone,
 * opens the profile through the drawer, acts on views, and checks both the screen and the test
 * server's user record. user is a getter, so each check reads the server's current record, which
 * is null once the account has been deleted. Helpers wait for a view or fragment before acting and
 * settle afterwards, since screens and dialogs appear asynchronously.
 */
package co.jalrovex.okidokiapp.ui.customer

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.address.StreetsSearchDialogFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The profile tab (from the drawer's header) and the delivery addresses, signed in. */
class ProfileTest : AppTest() {

    private val phone = "79140000001"

    private val user get() = server.userByPhone(phone)

    @Test
    fun profileShowsTheServersUser() {
        signIn(phone)
        // The record is changed on the server after sign-in but before launch, so the screen must
        // show the server's values.
        server.userByPhone(phone).apply { name = "Анна"; email = "anna@example.com" }
        openProfile()
        waitForText("anna@example.com")
        assertTrue(texts().containsAll(listOf("Анна", "+7 (914) 000-00-01")))
        // Matched by prefix: only the leading "100 бонус" is checked, not the rest of the text.
        assertTrue(texts().any { it.startsWith("100 бонус") })
    }

    @Test
    fun changingTheNameAndTheBirthdayReachesTheServer() {
        signIn(phone)
        openProfile()
        clickView(R.id.vName)
        type(R.id.etText, "Борис")
        click("Сохранить")
        waitUntil("the name on the server") { user.name == "Борис" }
        waitForText("Борис")

        clickView(R.id.vBirthday)
        waitUntil("the date picker") { fragment(DatePickerDialog::class.java) != null }
        fragment(DatePickerDialog::class.java)!!.apply {
            // The month passed here is 4 and the result is May, shown as 05 both on the server and
            // on screen.
            onYearSelected(1990)
            onDayOfMonthSelected(1990, 4, 17)
            dialog!!.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        }
        // The server keeps year.month.day, while the screen shows day.month and a two-digit year.
        waitUntil("the birthday on the server") { user.birthday == "1990.05.17" }
        waitForText("17.05.90")
    }

    @Test
    fun changingThePhoneWithItsCode() {
        signIn(phone)
        openProfile()
        clickView(R.id.vPhone)
        type(R.id.etPhone, "+7 914 000-00-02")
        click("Получить код")
        waitForText("Код отправлен")
        // The code is looked up by the new number in digits only, not in the typed format.
        type(R.id.etCode, server.lastCode("79140000002"))
        click("Подтвердить")
        // A user is found under the new phone only once the code has been confirmed.
        waitUntil("the new phone on the server") { server.userByPhone("79140000002") != null }
        waitForText("+7 (914) 000-00-02")
    }

    @Test
    fun logoutReturnsToTheUnauthorisedState() {
        signIn(phone)
        openProfile()
        click("Выйти")
        confirmDialog()
        waitForText("Войдите, чтобы увидеть профиль")
        // Logging out must also end the session on the server, leaving no token there.
        assertTrue(server.tokens.isEmpty())
    }

    @Test
    fun deleteAccountRemovesTheUserOnTheServer() {
        signIn(phone)
        openProfile()
        click("Удалить аккаунт")
        confirmDialog()
        // Because user is re-read on each poll, this waits until the server has no user for the
        // phone.
        waitUntil("the user gone from the server") { user == null }
        waitForText("Войдите, чтобы увидеть профиль")
    }

    @Test
    fun addEditAndDeleteAnAddressThroughStreetSearch() {
        signIn(phone)
        openProfile()
        click("Адреса доставки")
        clickView(R.id.ivAddAddress) // under its label "Добавить"
        clickView(R.id.etStreet)
        searchStreet("Алеут")
        click("ул. Алеутская")
        type(R.id.etHouse, "10")
        click("Сохранить")
        // The list shows the street capitalised, while the server keeps it exactly as chosen in
        // the search, lower-case "ул.".
        waitForText("Ул. Алеутская, 10")
        assertEquals(listOf("ул. Алеутская" to "10"), user.addresses.map { it.street to it.house })

        // Tapping the row opens the form for that address, so saving changes it in place: the
        // server still holds one address.
        click("Ул. Алеутская, 10")
        type(R.id.etHouse, "12")
        click("Сохранить")
        waitForText("Ул. Алеутская, 12")
        assertEquals(listOf("ул. Алеутская" to "12"), user.addresses.map { it.street to it.house })

        click("Ул. Алеутская, 12")
        clickView(R.id.ivDelete) // under its label "Удалить"
        waitUntil("the address gone from the server") { user.addresses.isEmpty() }
        waitUntil("the address gone from the list") { findText("Ул. Алеутская") == null }
    }

    @Test
    fun aStreetQueryOfFewerThanThreeCharactersSearchesNothing() {
        signIn(phone)
        openProfile()
        click("Адреса доставки")
        clickView(R.id.ivAddAddress) // under its label "Добавить"
        clickView(R.id.etStreet)
        searchStreet("Ал")
        // Waits long enough that a search, had one been sent, would show up on the server or on
        // screen.
        settle(1500)
        assertNull(server.lastRequest("search_streets"))
        assertTrue(texts().none { it.startsWith("ул.") })
    }

    /** The drawer's header leads to the profile; the product of the day stays away. */
    private fun openProfile() {
        // With this removed from the server data, the product-of-the-day dialog does not open over
        // the catalog.
        server.data.remove("product_of_the_day")
        launch()
        click("Нужна доставка")
        clickInDrawer("Профиль")
    }

    private fun searchStreet(query: String) {
        waitUntil("the street search") { fragment(StreetsSearchDialogFragment::class.java) != null }
        fragment(StreetsSearchDialogFragment::class.java)!!.requireView()
            .findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        settle(300)
    }

    private fun confirmDialog() {
        // Takes the most recently shown dialog, which is the confirmation the preceding click
        // opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        settle(300)
    }

    private fun type(id: Int, text: String) {
        // The field belongs to a screen that may still be opening, so its presence is awaited
        // before typing.
        waitUntil("the field $id") { activity.findViewById<View>(id) != null }
        activity.findViewById<EditText>(id).setText(text)
        settle(200)
    }

    private fun clickView(id: Int) {
        waitUntil("the view $id") { activity.findViewById<View>(id) != null }
        activity.findViewById<View>(id).performClick()
        settle(300)
    }
}

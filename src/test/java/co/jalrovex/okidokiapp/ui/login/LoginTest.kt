/*
 * Each test launches, picks delivery and opens login from the drawer, then fills the phone and
 * code fields by setting their text directly in the named fragment's view. The server is both
 * arranged and checked: the tests read back its issued codes, recorded requests and stored users,
 * and one helper creates a known user through the API before launch. The registration test also
 * answers the date picker and the gender menu through Robolectric's latest dialog and popup.
 */
package co.jalrovex.okidokiapp.ui.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.fragment.app.Fragment
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.registration.PersonalInfoFragment
import co.jalrovex.okidokiapp.ui.registration.RegistrationEmailFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Login by phone and code from the drawer's login button, and a new user's registration. */
class LoginTest : AppTest() {

    @Test
    fun logInWithThePhoneAndTheCodeTheServerIssued() {
        // This runs before the app starts, so the login that follows finds a user who already has
        // the name that the greeting shows.
        registerOnServer("79140000011", "Анна")
        openLogin()
        requestCode("+7 914 000-00-11")
        type(LoginCodeFragment::class.java, R.id.etCode, server.lastCode("79140000011"))
        click("Подтвердить")
        waitUntil("the login screens to close") { fragment(LoginCodeFragment::class.java) == null }
        openDrawer()
        waitForText("Привет, Анна")
    }

    @Test
    fun aWrongCodeShowsTheCodeError() {
        openLogin()
        requestCode("+7 914 000-00-12")
        // A code that surely differs from the issued one: "4321" if the server issued "1234",
        // otherwise "1234".
        val wrong = if (server.lastCode("79140000012") == "1234") "4321" else "1234"
        type(LoginCodeFragment::class.java, R.id.etCode, wrong)
        click("Подтвердить")
        waitForText("Неверный код")
    }

    @Test
    fun anEmptyOrMalformedPhoneShowsThePhoneErrorAndSendsNothing() {
        openLogin()
        for (phone in listOf("", "+7 914 12")) {
            type(LoginPhoneFragment::class.java, R.id.etPhone, phone)
            click("Получить код")
            waitForText("Введите номер телефона полностью")
        }
        // The server must have recorded no request to this path for either input.
        assertNull(server.lastRequest("auth/request_code"))
    }

    @Test
    fun aNewUserPassesThroughEmailAndPersonalInfo() {
        openLogin()
        requestCode("+7 914 000-00-13")
        type(LoginCodeFragment::class.java, R.id.etCode, server.lastCode("79140000013"))
        click("Подтвердить")
        waitUntil("the e-mail step") { fragment(RegistrationEmailFragment::class.java) != null }
        type(RegistrationEmailFragment::class.java, R.id.etEmail, "new@example.com")
        click("Сохранить")
        waitUntil("the personal info step") { fragment(PersonalInfoFragment::class.java) != null }
        type(PersonalInfoFragment::class.java, R.id.etName, "Борис")
        // Focusing the birthday field opens the date picker, and settle lets it appear before it
        // is fetched as the latest dialog.
        field(PersonalInfoFragment::class.java, R.id.etBirthday).requestFocus()
        settle(300)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Months count from zero here, so 2 is March and the server must store 1990.03.15.
            updateDate(1990, 2, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        field(PersonalInfoFragment::class.java, R.id.etGender).requestFocus()
        settle(300)
        ShadowPopupMenu.getLatestPopupMenu().let { menu ->
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        }
        click("Готово")
        waitUntil("registration to close") { fragment(PersonalInfoFragment::class.java) == null }
        val user = server.userByPhone("79140000013")
        assertEquals(listOf("new@example.com", "Борис", "1990.03.15", "female"),
            listOf(user.email, user.name, user.birthday, user.gender))
    }

    /** A user the server already knows, with a name. */
    private fun registerOnServer(phone: String, name: String) {
        // The same order the app follows: ask for a code, log in with the code the server recorded
        // to get a token, then set the name with that token.
        post("api/auth/request_code", JsonObject().apply { addProperty("phone", phone) })
        val token = post("api/auth/token/login", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", server.lastCode(phone))
        }).get("token").asString
        post("api/user/update", JsonObject().apply { addProperty("name", name) }, token)
    }

    private fun openLogin() {
        launch()
        click("Нужна доставка")
        clickInDrawer("Войти")
        waitUntil("the phone screen") { fragment(LoginPhoneFragment::class.java) != null }
    }

    private fun requestCode(phone: String) {
        type(LoginPhoneFragment::class.java, R.id.etPhone, phone)
        click("Получить код")
        waitUntil("the code screen") { fragment(LoginCodeFragment::class.java) != null }
    }

    /**
     * Throws if the fragment isn't shown, so callers wait for it first.
     */
    private fun field(screen: Class<out Fragment>, id: Int): EditText = fragment(screen)!!.requireView().findViewById(id)

    private fun type(screen: Class<out Fragment>, id: Int, text: String) {
        field(screen, id).setText(text)
        settle(100)
    }
}

/*
 * Runs the feedback form. loadProfile fills the fields from the signed-in customer's profile or
 * empties them for a guest, and onSendClicked trims the four fields and hands them to
 * FeedbackInteractor. The two disposables keep one profile load and one send at a time. Input
 * errors become field errors or a popup, and other failures become a popup with the server's text
 * or the connection text.
 */
package co.jalrovex.okidokiapp.presentation.feedback

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.domain.interactor.FeedbackInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.errorMessage
import io.reactivex.disposables.Disposable
import java.util.Locale
import moxy.InjectViewState

/**
 * The feedback (cooperation, contact us) form: filled in from the profile of a signed-in user,
 * checked and sent by FeedbackInteractor; a sent message closes the screen.
 */
@InjectViewState
class FeedbackPresenter(
    private val router: FlowRouter,
    private val feedbackInteractor: FeedbackInteractor,
    private val customerInteractor: CustomerInteractor,
    private val messageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<FeedbackView>() {

    private var profileDisposable: Disposable? = null
    private var sendDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        loadProfile()
    }

    /**
     * A guest gets an empty form.
     */
    fun loadProfile() {
        // This method is public, so it can run again; the previous load is disposed before a new
        // one starts.
        profileDisposable?.dispose()
        if (!customerInteractor.isSignedIn) {
            viewState.setUserInfo("", "", "")
            return
        }
        viewState.showProfileLoading()
        profileDisposable = customerInteractor.getProfile()
            .observeOn(schedulers.ui())
            .subscribe({ profile ->
                viewState.setUserInfo(profile.phone, profile.name.orEmpty(), profile.email.orEmpty())
            }, {
                // A failure shows the server's message or the connection text together with
                // R.raw.anim_error.
                viewState.showProfileLoadError(errorMessage(it), R.raw.anim_error)
            })
            .also { it.connect() }
    }

    fun onSendClicked(name: String, phone: String, email: String, text: String) {
        // A tap while a send is still running does nothing; a null, finished or disposed send lets
        // a new one start.
        if (sendDisposable?.isDisposed == false) return
        viewState.showCreationProgress(true)
        // Every field is trimmed first, so " Ann " is sent as "Ann".
        sendDisposable = feedbackInteractor.createFeedback(name.trim(), phone.trim(), email.trim(), text.trim())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.showCreationProgress(false)
                messageNotifier.sendPopup(
                    PopupMessageUiEntity.DonePopupMessage(resourceManager.getString(R.string.feedback_sent))
                )
                // The screen closes right after the success popup is sent.
                router.exit()
            }, { error ->
                viewState.showCreationProgress(false)
                // An InputError goes to showInputErrors; any other error is a popup with the
                // server's text or the connection text.
                if (error is InputError) showInputErrors(error)
                else messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorMessage(error)))
            })
            .also { it.connect() }
    }

    fun onPolicyClicked() {
        router.navigateTo(Screens.ConditionsScreen(TypeInfo.POLICY))
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The interactor's keys (NAME, PHONE, EMAIL, MESSAGE) or the server's (person, phone, email,
     * text). The form has no error line for the message, so an empty or too long message is a
     * popup, as is any other key.
     */
    private fun showInputErrors(error: InputError) {
        // Keys are upper-cased with Locale.ROOT so that server and interactor keys match in any
        // device locale; under a Turkish locale, a plain toUpperCase would turn "email" into a key
        // with a dotted capital I.
        val keys = error.keys.map { it.toUpperCase(Locale.ROOT) }
        if ("NAME" in keys || "PERSON" in keys) viewState.onNameError(resourceManager.getString(R.string.feedback_error_name))
        if ("PHONE" in keys) viewState.onPhoneError(resourceManager.getString(R.string.feedback_error_phone))
        if ("EMAIL" in keys) viewState.onEmailError(resourceManager.getString(R.string.feedback_error_email))
        // The list minus removes every handled key, so keys [person, text] leave [TEXT] and the
        // message popup, while [text, date] leave a key other than those and the generic input
        // popup. An empty key list shows nothing at all.
        val other = keys - listOf("NAME", "PERSON", "PHONE", "EMAIL")
        if (other.isNotEmpty()) {
            val message = if (other.all { it == "MESSAGE" || it == "TEXT" }) R.string.feedback_error_message
            else R.string.feedback_error_input
            messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(resourceManager.getString(message)))
        }
    }

    /**
     * The server's own message when there is one, else the connection text.
     */
    private fun errorMessage(error: Throwable): String = resourceManager.errorMessage(error, R.string.feedback_error_connection)
}

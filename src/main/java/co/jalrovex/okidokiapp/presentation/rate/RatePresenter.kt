/*
 * On first attach, the topic subscription starts before the profile load, and every topic later
 * chosen on the topic screen arrives through it. The chosen topic's id is stored for sending,
 * while only its name reaches the view. onSendClicked trims the text fields and sends them with
 * that id and the rating. Success pops a done message and exits; an InputError is spread over
 * field error lines and at most one popup; any other failure pops the server's text or the
 * connection text.
 */
package co.jalrovex.okidokiapp.presentation.rate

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
import co.jalrovex.okidokiapp.domain.interactor.RateInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.errorMessage
import io.reactivex.disposables.Disposable
import java.util.Locale
import moxy.InjectViewState

/**
 * The review form: the star rating, the topic (chosen on the topic screen and handed over through
 * RateInteractor), name, phone, e-mail and text; filled in from the profile of a signed-in user.
 * A sent review closes the screen.
 */
@InjectViewState
class RatePresenter(
    private val router: FlowRouter,
    private val rateInteractor: RateInteractor,
    private val customerInteractor: CustomerInteractor,
    private val messageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<RateView>() {

    /**
     * Passed to createReview as is, null when no topic has been chosen.
     */
    private var selectedTopicId: Int? = null
    private var profileDisposable: Disposable? = null
    private var sendDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        rateInteractor.rateTopicObservable()
            .observeOn(schedulers.ui())
            .subscribe { onTopicSelected(it.id to it.name) }
            .connect()
        loadProfile()
    }

    /**
     * A guest gets an empty form.
     */
    fun loadProfile() {
        // A profile load still running is dropped, so a retry replaces it.
        profileDisposable?.dispose()
        if (!customerInteractor.isSignedIn) {
            viewState.showUserInfo()
            return
        }
        viewState.showProfileLoading()
        profileDisposable = customerInteractor.getProfile()
            .observeOn(schedulers.ui())
            .subscribe({ profile ->
                viewState.showUserInfo()
                // The phone is passed as is; a missing name or e-mail becomes an empty field.
                viewState.setUserInfo(profile.phone, profile.name.orEmpty(), profile.email.orEmpty())
            }, {
                viewState.showProfileLoadingError(errorMessage(it), R.raw.anim_error)
            })
            .also { it.connect() }
    }

    fun onTopicClicked() {
        router.navigateTo(Screens.RateCategoryScreen)
    }

    /**
     * The pair's first value is the topic id, and its second is the name shown.
     */
    fun onTopicSelected(topic: Pair<Int, String>) {
        selectedTopicId = topic.first
        viewState.setSelectedTopic(topic.second)
    }

    fun onSendClicked(name: String, phone: String, email: String, review: String, rating: Int) {
        // Taps are ignored while a send is still running; before the first send the disposable is
        // null, and the check lets the tap through.
        if (sendDisposable?.isDisposed == false) return
        viewState.showLoading(true)
        // Text fields are trimmed, so " Ann " is sent as "Ann".
        sendDisposable = rateInteractor.createReview(name.trim(), phone.trim(), email.trim(), selectedTopicId, rating, review.trim())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.showLoading(false)
                messageNotifier.sendPopup(
                    PopupMessageUiEntity.DonePopupMessage(resourceManager.getString(R.string.rate_sent))
                )
                router.exit()
            }, { error ->
                viewState.showLoading(false)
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
     * The interactor's keys (NAME, PHONE, EMAIL, REVIEW TOPIC, MESSAGE) or the server's (name,
     * email, topic_id, ...). The form has error lines for the name, e-mail and topic; the others are
     * a popup.
     */
    private fun showInputErrors(error: InputError) {
        // Upper-casing with Locale.ROOT makes "topic_id" and "TOPIC_ID" match alike on any device
        // locale; keys ["email", "phone"] become ["EMAIL", "PHONE"], giving an e-mail error line
        // and the phone popup.
        val keys = error.keys.map { it.toUpperCase(Locale.ROOT) }
        if ("NAME" in keys) viewState.onNameError(resourceManager.getString(R.string.rate_error_name))
        if ("EMAIL" in keys) viewState.onEmailError(resourceManager.getString(R.string.rate_error_email))
        // Both spellings of the topic key set the same error line.
        if ("REVIEW TOPIC" in keys || "TOPIC_ID" in keys) {
            viewState.onReviewTopicError(resourceManager.getString(R.string.rate_error_topic))
        }
        // Keys without an error line decide one popup by priority: PHONE, then MESSAGE, then the
        // generic input text. ["PHONE", "MESSAGE"] shows only the phone text, and ["NAME"] alone
        // shows no popup.
        val other = keys - listOf("NAME", "EMAIL", "REVIEW TOPIC", "TOPIC_ID")
        if (other.isNotEmpty()) {
            val message = when {
                "PHONE" in other -> R.string.rate_error_phone
                "MESSAGE" in other -> R.string.rate_error_message
                else -> R.string.rate_error_input
            }
            messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(resourceManager.getString(message)))
        }
    }

    /**
     * The server's own message when there is one, else the connection text.
     */
    private fun errorMessage(error: Throwable): String = resourceManager.errorMessage(error, R.string.rate_error_connection)
}

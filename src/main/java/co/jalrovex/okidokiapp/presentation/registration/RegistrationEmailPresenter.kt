/*
 * Checks the trimmed e-mail and sends it in a profile update, under an overlay progress, only when
 * it is valid. Success and skip both go through openPersonalInfo, which reads the stored profile
 * and opens the next step with it. Validation and save failures appear as error popups, and back
 * leaves the flow.
 */
package co.jalrovex.okidokiapp.presentation.registration

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.domain.isValidEmail
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.ProfileModel
import co.jalrovex.okidokiapp.presentation.customer.errorMessage
import moxy.InjectViewState

/**
 * The first registration step of a new user: the e-mail is saved to the profile (or skipped),
 * then the personal info step takes this screen's place.
 */
@InjectViewState
class RegistrationEmailPresenter(
    private val router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<RegistrationEmailView>() {

    /**
     * Surrounding spaces are dropped before both the check and the save, so the saved address is
     * the trimmed one.
     */
    fun onSaveClicked(email: String) {
        val trimmedEmail = email.trim()
        if (!trimmedEmail.isValidEmail()) {
            showError(resourceManager.getString(R.string.registration_email_error))
            return
        }
        viewState.showOverlayProgress(true)
        customerInteractor.profileUpdate(email = trimmedEmail)
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({ openPersonalInfo() }, { showError(resourceManager.errorMessage(it)) })
            .connect()
    }

    fun onSkipClicked() = openPersonalInfo()

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The personal info step starts from the profile as stored (the e-mail just saved included).
     */
    private fun openPersonalInfo() {
        // If reading the profile fails, the step still opens, given null instead of a profile, so
        // the user is not stuck here.
        customerInteractor.getProfile()
            .map { ProfileModel(it.name, it.birthday, it.gender, it.email) }
            .observeOn(schedulers.ui())
            .subscribe(
                { router.replaceScreen(Screens.PersonalInfoScreen(it)) },
                { router.replaceScreen(Screens.PersonalInfoScreen(null)) }
            )
            .connect()
    }

    /**
     * Both the validation message and server errors reach the user through this popup.
     */
    private fun showError(message: String) {
        messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message))
    }
}

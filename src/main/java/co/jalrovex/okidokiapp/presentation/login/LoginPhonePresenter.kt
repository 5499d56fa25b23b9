/*
 * Handles the first login step. It checks the phone and asks the server for a code. Only after
 * that request succeeds does it store the phone and the code timings in CodeRequestHolder and open
 * the code screen, which reads them back. A failure tied to the phone field shows the field error;
 * other failures show a popup.
 */
package co.jalrovex.okidokiapp.presentation.login

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.domain.isValidPhone
import co.jalrovex.okidokiapp.domain.repository.LoginRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.customer.errorMessage
import moxy.InjectViewState

/**
 * The first login step: a valid phone gets a code sent to it, then the code screen opens.
 */
@InjectViewState
class LoginPhonePresenter(
    private val router: FlowRouter,
    private val loginRepository: LoginRepository,
    private val codeRequestHolder: CodeRequestHolder,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<LoginPhoneView>() {

    /**
     * An invalid phone shows the phone error and sends nothing.
     */
    fun onSendCodeClicked(phone: String) {
        // The phone is trimmed once, so the same string is validated, sent and stored.
        val trimmedPhone = phone.trim()
        if (!trimmedPhone.isValidPhone()) {
            viewState.showPhoneError()
            return
        }
        viewState.showOverlayProgress(true)
        loginRepository.requestCode(trimmedPhone)
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({ codeLifetime ->
                codeRequestHolder.phone = trimmedPhone
                // The holder is written before navigating, so the code screen reads this phone and
                // these timings when it attaches. A failed request leaves the earlier values
                // untouched.
                codeRequestHolder.codeLifetime = codeLifetime
                router.navigateTo(Screens.LoginCodeScreen)
            }, { error ->
                if (error is InputError && error.has("phone")) {
                    viewState.showPhoneError()
                } else {
                    messageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error))
                    )
                }
            })
            .connect()
    }

    fun onPrivacyPolicyClicked() {
        router.navigateTo(Screens.ConditionsScreen(TypeInfo.POLICY))
    }

    fun onBackPressed() {
        router.exit()
    }
}

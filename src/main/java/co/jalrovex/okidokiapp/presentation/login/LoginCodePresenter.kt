/*
 * Runs the code screen of the login flow for the phone kept in CodeRequestHolder. complete
 * confirms the code, then loads the profile, and sends new users to registration with the
 * profile's email. resendCode stores the new code's timings back into the holder. The first attach
 * and each successful resend both go through startTimer, which keeps a single countdown in timer.
 */
package co.jalrovex.okidokiapp.presentation.login

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.LoginRepository
import co.jalrovex.okidokiapp.extensions.formatPhone
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.customer.errorMessage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

/**
 * The second login step for the phone kept in CodeRequestHolder: confirms the code, counts down
 * the resend delay and sends the code again. A new user goes on to registration; otherwise the
 * login screens close.
 */
@InjectViewState
class LoginCodePresenter(
    private val router: FlowRouter,
    private val loginRepository: LoginRepository,
    private val codeRequestHolder: CodeRequestHolder,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<LoginCodeView>() {

    private var timer: Disposable? = null

    override fun onFirstViewAttach() {
        viewState.setTitle(resourceManager.getString(R.string.login_code_hint, codeRequestHolder.phone.formatPhone()))
        // When no timings are stored, the delay counts as zero, so the resend button shows at
        // once.
        startTimer(codeRequestHolder.codeLifetime?.resendDelay ?: 0)
    }

    fun complete(code: String) {
        viewState.showLoading(true)
        viewState.showOverlayProgress(true)
        // The profile is fetched only after the code is confirmed. It is paired with the new-user
        // flag so the success branch gets both.
        loginRepository.confirmCode(codeRequestHolder.phone, code)
            .flatMap { isNewUser -> loginRepository.userInfo().map { isNewUser to it } }
            .observeOn(schedulers.ui())
            .doFinally {
                viewState.showLoading(false)
                viewState.showOverlayProgress(false)
            }
            .subscribe({ (isNewUser, profile) ->
                // Both login screens leave the stack: back from the phone screen's place.
                router.backTo(Screens.LoginPhoneScreen)
                // backTo left the phone screen on top. For a new user it is replaced by the
                // registration screen; for anyone else exit closes it.
                if (isNewUser) {
                    router.replaceScreen(Screens.RegistrationEmailScreen(profile.email))
                } else {
                    router.exit()
                }
            }, { error ->
                if (error is InputError && error.has("code")) {
                    viewState.showCodeError()
                } else {
                    messageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error))
                    )
                }
            })
            .connect()
    }

    fun resendCode() {
        viewState.showResendProgress()
        loginRepository.requestCode(codeRequestHolder.phone)
            .observeOn(schedulers.ui())
            .subscribe({ codeLifetime ->
                codeRequestHolder.codeLifetime = codeLifetime
                // The countdown restarts from the new code's delay. On failure the resend button
                // comes back instead.
                startTimer(codeLifetime.resendDelay)
            }, { error ->
                viewState.showResendButton()
                messageNotifier.sendPopup(
                    PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error))
                )
            })
            .connect()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Shows the seconds left until a new code may be asked for, then the resend button.
     */
    private fun startTimer(seconds: Int) {
        // Disposing first means a resend cannot leave an older countdown that also writes the
        // text.
        timer?.dispose()
        if (seconds <= 0) {
            viewState.showResendButton()
            return
        }
        // intervalRange waits one second before its first value, so the full time is shown now.
        // With 3 seconds the screen shows 0:03 now. The values 1, 2 and 3 then map to 2, 1 and 0,
        // which show 0:02, 0:01 and then the resend button.
        viewState.updateTimer(timerText(seconds.toLong()))
        timer = Observable.intervalRange(1, seconds.toLong(), 1, 1, TimeUnit.SECONDS, schedulers.io())
            .map { seconds - it }
            .observeOn(schedulers.ui())
            .subscribe { left ->
                if (left > 0) viewState.updateTimer(timerText(left)) else viewState.showResendButton()
            }
            .also { it.connect() }
    }

    /**
     * Splits the seconds into minutes and zero-padded seconds, so 125 becomes 2:05.
     */
    private fun timerText(seconds: Long) =
        resourceManager.getString(R.string.login_code_resend_timer, String.format("%d:%02d", seconds / 60, seconds % 60))
}

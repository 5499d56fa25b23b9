/*
 * Runs the code step of a phone change. It reads the new phone and the code's lifetime from the
 * shared CodeRequestHolder, which PhoneUpdatePresenter fills before it opens this screen. On first
 * attach it sets the title and starts a resend countdown. onDoneClick sends the code, and
 * resendCode asks for a new code and restarts the countdown. The countdown is a single disposable
 * kept in timer and replaced on each start.
 */
package co.jalrovex.okidokiapp.presentation.customer

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.CustomerRepository
import co.jalrovex.okidokiapp.extensions.formatPhone
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.login.CodeRequestHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

/**
 * The code step of a phone change for the phone kept in CodeRequestHolder; on success both phone
 * change screens close.
 */
@InjectViewState
class PhoneUpdateCodePresenter(
    private val router: FlowRouter,
    private val customerRepository: CustomerRepository,
    private val codeRequestHolder: CodeRequestHolder,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<PhoneUpdateCodeView>() {

    /**
     * The running countdown. It is null until the first start and is disposed before each restart.
     */
    private var timer: Disposable? = null

    override fun onFirstViewAttach() {
        viewState.setTitle(resourceManager.getString(R.string.login_code_hint, codeRequestHolder.phone.formatPhone()))
        // With no stored lifetime the delay is 0, so the resend button shows at once.
        startTimer(codeRequestHolder.codeLifetime?.resendDelay ?: 0)
    }

    fun onDoneClick(code: String) {
        // doFinally hides the overlay after both success and error.
        viewState.showOverlayProgress(true)
        customerRepository.completePhoneUpdate(codeRequestHolder.phone, code)
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({
                messageNotifier.sendPopup(
                    PopupMessageUiEntity.DonePopupMessage(resourceManager.getString(R.string.phone_update_done))
                )
                // backTo first drops back to the phone entry screen, then exit leaves that screen
                // too.
                router.backTo(Screens.PhoneUpdateScreen)
                router.exit()
            }, { error ->
                viewState.onCodeError(
                    if (error is InputError) resourceManager.getString(R.string.login_code_error)
                    else resourceManager.errorMessage(error)
                )
            })
            .connect()
    }

    fun resendCode() {
        viewState.showResendProgress()
        customerRepository.requestPhoneUpdateCode(codeRequestHolder.phone)
            .observeOn(schedulers.ui())
            .subscribe({ codeLifetime ->
                codeRequestHolder.codeLifetime = codeLifetime
                // The new lifetime replaces the one in the holder, and the countdown restarts from
                // its delay.
                startTimer(codeLifetime.resendDelay)
            }, { error ->
                viewState.showResendButton()
                // A failed request puts the resend button back for another try and reports the
                // error as a popup instead of in the view.
                messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error)))
            })
            .connect()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun startTimer(seconds: Int) {
        // Disposing first stops any older countdown, which would otherwise keep ticking and show
        // the button too early.
        timer?.dispose()
        if (seconds <= 0) {
            viewState.showResendButton()
            return
        }
        viewState.updateTimer(timerText(seconds.toLong()))
        // intervalRange emits 1 to seconds, one value a second after a one-second delay, and each
        // is mapped to the seconds left. For 90 the view shows 1:30 at once, then 1:29 a second
        // later, and the button when 0 is reached.
        timer = Observable.intervalRange(1, seconds.toLong(), 1, 1, TimeUnit.SECONDS, schedulers.io())
            .map { seconds - it }
            .observeOn(schedulers.ui())
            .subscribe { left ->
                if (left > 0) viewState.updateTimer(timerText(left)) else viewState.showResendButton()
            }
            .also { it.connect() }
    }

    /**
     * Formats as minutes and zero-padded seconds: 65 gives 1:05 and 5 gives 0:05.
     */
    private fun timerText(seconds: Long) =
        resourceManager.getString(R.string.login_code_resend_timer, String.format("%d:%02d", seconds / 60, seconds % 60))
}

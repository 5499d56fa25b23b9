/*
 * Starts a phone change. The entered phone is trimmed and checked locally, then a code is
 * requested for it. On success the phone and the code's lifetime are written into the shared
 * CodeRequestHolder before the code screen opens, and PhoneUpdateCodePresenter reads them there.
 */
package co.jalrovex.okidokiapp.presentation.customer

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.isValidPhone
import co.jalrovex.okidokiapp.domain.repository.CustomerRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.login.CodeRequestHolder
import co.jalrovex.okidokiapp.ui.customer.UpdatePurpose
import moxy.InjectViewState

/**
 * The first step of a phone change: a code is sent to the new phone, then the code screen opens.
 */
@InjectViewState
class PhoneUpdatePresenter(
    private val router: FlowRouter,
    private val customerRepository: CustomerRepository,
    private val codeRequestHolder: CodeRequestHolder,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager
) : BasePresenter<UserInfoUpdateView>() {

    override fun onFirstViewAttach() {
        // The view is the shared UserInfoUpdateView, so the purpose tells it to act as the phone
        // form.
        viewState.setPurpose(UpdatePurpose.PHONE)
    }

    fun onSendCodeClicked(phone: String) {
        val trimmedPhone = phone.trim()
        // An invalid phone stops here and no request is sent.
        if (!trimmedPhone.isValidPhone()) {
            viewState.showError(resourceManager.getString(R.string.login_phone_error))
            return
        }
        viewState.showOverlayProgress(true)
        // A server InputError shows the same message as the local check.
        customerRepository.requestPhoneUpdateCode(trimmedPhone)
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({ codeLifetime ->
                codeRequestHolder.phone = trimmedPhone
                // The holder is filled before navigating because the code screen reads it on its
                // first attach. A failed request leaves it as it was.
                codeRequestHolder.codeLifetime = codeLifetime
                router.navigateTo(Screens.PhoneUpdateCodeScreen)
            }, { error ->
                viewState.showError(
                    if (error is InputError) resourceManager.getString(R.string.login_phone_error)
                    else resourceManager.errorMessage(error)
                )
            })
            .connect()
    }

    fun onBackPressed() {
        router.exit()
    }
}

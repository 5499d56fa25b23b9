/*
 * Saves a change to the name or the e-mail. The text is trimmed, checked by the rule for the
 * purpose and sent as a profile update. On success the screen closes; on failure it stays open and
 * shows the message.
 */
package co.jalrovex.okidokiapp.presentation.customer

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.domain.isValidEmail
import co.jalrovex.okidokiapp.ui.customer.UpdatePurpose
import io.reactivex.Single
import moxy.InjectViewState

/**
 * Changes one profile field, the name or the e-mail (the purpose bound in the screen's scope), and
 * leaves the screen when saved.
 */
@InjectViewState
class UserInfoUpdatePresenter(
    private val router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val purpose: UpdatePurpose,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager
) : BasePresenter<UserInfoUpdateView>() {

    override fun onFirstViewAttach() {
        // The purpose lets the shared view show the right field.
        viewState.setPurpose(purpose)
    }

    fun onSaveClicked(text: String) {
        val value = text.trim()
        // EMAIL is checked with isValidEmail. Any other purpose is saved as the name and only
        // needs to be non-empty.
        val update: Single<Any> = when (purpose) {
            UpdatePurpose.EMAIL -> {
                if (!value.isValidEmail()) {
                    viewState.showError(resourceManager.getString(R.string.registration_email_error))
                    return
                }
                customerInteractor.profileUpdate(email = value)
            }
            else -> {
                // Text that is only whitespace trims to empty and is rejected.
                if (value.isEmpty()) {
                    viewState.showError(resourceManager.getString(R.string.user_info_name_error))
                    return
                }
                customerInteractor.profileUpdate(name = value)
            }
        }
        viewState.showOverlayProgress(true)
        // A failed check returns before this point, so the overlay shows only while a request
        // runs.
        update
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({ router.exit() }, { viewState.showError(resourceManager.errorMessage(it)) })
            .connect()
    }

    fun onBackPressed() {
        router.exit()
    }
}

/*
 * Drives the profile tab from two streams of CustomerInteractor. Sign-in changes decide between
 * loading the profile and showing the unauthorised message, and each emitted profile is stored in
 * profile and shown. Clicks open edit screens or pickers. Picked values and session actions go
 * through update and endSession, whose success handlers are empty, so the screen changes only when
 * the streams emit. Errors from these actions and from refresh go out as popups, while a failed
 * load shows an error in place of the profile.
 */
package co.jalrovex.okidokiapp.presentation.customer

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.navigation.AddressesScreen
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.presentation.model.AddressesScreenType
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.LocalDateFormat
import co.jalrovex.okidokiapp.ui.customer.UpdatePurpose
import io.reactivex.Single
import moxy.InjectViewState
import org.joda.time.LocalDate

/**
 * The profile tab: follows the sign-in state and the stored profile, edits the profile fields and
 * ends the session (logout, account deletion).
 */
@InjectViewState
class ProfileUserPresenter(
    private val router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val drawerContainerController: DrawerContainerController,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    @LocalDateFormat private val localDateFormatWrapper: PrimitiveWrapper<String>
) : BasePresenter<ProfileUserView>() {

    /**
     * The last profile shown. It is null before the first load and after sign-out. The birthday
     * and gender clicks need it, while the name and e-mail clicks pass its field or null.
     */
    private var profile: ProfileEntity? = null

    /**
     * A sign-in loads the profile, a sign-out shows the unauthorised state; a profile changed
     * elsewhere (an update, a phone change) is shown at once.
     */
    override fun onFirstViewAttach() {
        // distinctUntilChanged stops a repeated value from reloading or clearing the screen again.
        customerInteractor.authObservable()
            .distinctUntilChanged()
            .observeOn(schedulers.ui())
            .subscribe { signedIn ->
                if (signedIn) {
                    load(false)
                } else {
                    profile = null
                    viewState.showUnauthorizedMessage()
                }
            }
            .connect()

        // A wrapper with no profile is skipped; the screen is cleared on sign-out by the auth
        // branch above.
        customerInteractor.profileObservable()
            .observeOn(schedulers.ui())
            .subscribe { wrapper -> wrapper.profile?.let { showProfile(it) } }
            .connect()
    }

    /**
     * Signed out, the retry button of the message opens the login.
     */
    fun loadProfile() {
        if (customerInteractor.isSignedIn) load(true) else router.navigateTo(Screens.LoginPhoneScreen)
    }

    fun refresh() {
        // When signed out, the pull indicator is simply stopped and nothing loads.
        if (!customerInteractor.isSignedIn) {
            viewState.setRefreshing(false)
            return
        }
        viewState.setRefreshing(true)
        // This is a forced fetch. Its errors go to a popup, so the profile already shown stays.
        customerInteractor.getProfile(true)
            .observeOn(schedulers.ui())
            .doFinally { viewState.setRefreshing(false) }
            .subscribe({ showProfile(it) }, { showPopupError(it) })
            .connect()
    }

    /**
     * Follows the same rule as the birthday row: the picker opens only while no birthday is set.
     */
    fun onBirthdayAlertClicked() = onBirthdayClicked()

    fun onBonusLinkClicked() {
        router.navigateTo(Screens.BonusProgramScreen)
    }

    fun onMenuClicked() {
        drawerContainerController.openDrawer()
    }

    fun onCallClicked() {
        router.navigateTo(Screens.DialScreen(resourceManager.getString(R.string.delivery_phone)))
    }

    fun onNameClicked() {
        router.navigateTo(Screens.UserInfoUpdateScreen(UpdatePurpose.NAME, profile?.name))
    }

    fun onEmailClicked() {
        router.navigateTo(Screens.UserInfoUpdateScreen(UpdatePurpose.EMAIL, profile?.email))
    }

    fun onPhoneUpdateClick() {
        router.navigateTo(Screens.PhoneUpdateScreen)
    }

    /**
     * The birthday is set once: the picker opens only while the profile has none.
     */
    fun onBirthdayClicked() {
        // With no profile loaded yet, the click does nothing.
        val current = profile ?: return
        if (current.birthday == null) viewState.showBirthDatePicker()
    }

    fun onGenderClicked() {
        // Unlike the birthday, the gender can be picked again whenever a profile is loaded.
        if (profile != null) viewState.showGenderPicker()
    }

    fun onAddressesDeliveryClicked() {
        router.navigateTo(AddressesScreen(AddressesScreenType.PROFILE))
    }

    /**
     * The picker's month counts from 0.
     */
    fun onBirthdayPicked(year: Int, month: Int, day: Int) {
        // Month 0 becomes 1 and month 11 becomes 12 in the LocalDate.
        update(customerInteractor.profileUpdate(birthday = LocalDate(year, month + 1, day)))
    }

    fun onGenderPicked(gender: Gender) {
        // The new value reaches the screen only through profileObservable, because update ignores
        // the result.
        update(customerInteractor.profileUpdate(gender = gender))
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The sign-out itself reaches the screen through authObservable.
     */
    fun onLogoutClick() {
        endSession(customerInteractor.logout())
    }

    fun onDeleteAccountClicked() {
        // Takes the same path as logout.
        endSession(customerInteractor.deleteAccount())
    }

    private fun load(force: Boolean) {
        viewState.showProfileLoading()
        customerInteractor.getProfile(force)
            .observeOn(schedulers.ui())
            .subscribe({ showProfile(it) }, {
                // If the session ended in the meantime, the unauthorised message stays instead of
                // a load error.
                if (customerInteractor.isSignedIn) {
                    viewState.showProfileLoadError(resourceManager.errorMessage(it), R.raw.anim_error)
                }
            })
            .connect()
    }

    private fun showProfile(profile: ProfileEntity) {
        this.profile = profile
        viewState.setProfileInfo(profile)
        // The birthday is formatted with the injected LocalDateFormat pattern; a missing birthday
        // sends null.
        viewState.setBirthday(profile.birthday?.toString(localDateFormatWrapper.value))
        // Any gender other than MALE is shown as female, and a missing gender sends null.
        viewState.setGender(profile.gender?.let {
            resourceManager.getString(if (it == Gender.MALE) R.string.male else R.string.female)
        })
    }

    /**
     * Accepts any Single, so every profileUpdate call gets the same progress and popup handling.
     */
    private fun update(request: Single<Any>) {
        viewState.showOverlayProgress(true)
        request
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({ }, { showPopupError(it) })
            .connect()
    }

    /**
     * The Boolean result is ignored. The overlay covers the request and a failure becomes a popup.
     */
    private fun endSession(request: Single<Boolean>) {
        viewState.showOverlayProgress(true)
        request
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({ }, { showPopupError(it) })
            .connect()
    }

    private fun showPopupError(error: Throwable) {
        messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error)))
    }
}

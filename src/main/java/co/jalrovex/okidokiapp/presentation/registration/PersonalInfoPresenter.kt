/*
 * Holds the birthday and gender the user picks, starting from the profile handed in, and shows
 * them formatted on the view. Done sends both, with the trimmed name, in one profile update. It
 * exits the flow only after that update succeeds; a failure shows a popup and keeps the screen.
 * Skip exits without sending anything.
 */
package co.jalrovex.okidokiapp.presentation.registration

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.presentation.ProfileModel
import co.jalrovex.okidokiapp.presentation.customer.errorMessage
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.LocalDateFormat
import moxy.InjectViewState
import org.joda.time.LocalDate

/**
 * The last registration step: name, birthday and gender, saved together with done; skip or a
 * successful save closes registration.
 */
@InjectViewState
class PersonalInfoPresenter(
    private val router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val profileWrapper: PrimitiveWrapper<ProfileModel?>,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    @LocalDateFormat private val localDateFormatWrapper: PrimitiveWrapper<String>
) : BasePresenter<PersonalInfoView>() {

    /**
     * Seeded from the profile, or null when there is no profile. Date picks replace it until done
     * sends it.
     */
    private var birthday: LocalDate? = profileWrapper.value?.birthday

    /**
     * Like birthday, this is null when the profile has no gender, and onDoneClicked sends it as it
     * stands.
     */
    private var gender: Gender? = profileWrapper.value?.gender

    /**
     * The name goes straight to the view and is not held here; it comes back later as done's
     * argument.
     */
    override fun onFirstViewAttach() {
        viewState.setName(profileWrapper.value?.name)
        // Dates are printed with the pattern injected under LocalDateFormat.
        viewState.setBirthday(birthday?.toString(localDateFormatWrapper.value))
        viewState.setGender(gender?.let { genderTitle(it) })
    }

    fun onBirthdayClicked() {
        viewState.showDatePicker(birthday)
    }

    fun onBirthdayPicked(date: LocalDate) {
        birthday = date
        viewState.setBirthday(date.toString(localDateFormatWrapper.value))
    }

    fun onGenderSelected(gender: Gender) {
        this.gender = gender
        viewState.setGender(genderTitle(gender))
    }

    /**
     * A blank name is not sent, so the stored one stays.
     */
    fun onDoneClicked(name: String) {
        viewState.showOverlayProgress(true)
        // For example, "  Ann " is sent as Ann and "   " as null. The progress overlay hides in
        // doFinally, after success and after error alike.
        customerInteractor.profileUpdate(birthday, name.trim().takeIf { it.isNotEmpty() }, gender)
            .observeOn(schedulers.ui())
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({ router.exit() }, {
                messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(it)))
            })
            .connect()
    }

    fun onSkipClicked() {
        router.exit()
    }

    /**
     * The when must cover both Gender values to compile, so a new Gender value needs its own
     * string here.
     */
    private fun genderTitle(gender: Gender) = resourceManager.getString(
        when (gender) {
            Gender.MALE -> R.string.male
            Gender.FEMALE -> R.string.female
        }
    )
}

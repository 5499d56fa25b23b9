/*
 * Records each PersonalInfoView call as a Moxy command, then forwards it to every attached view.
 * Each method first hands the command to its strategy's beforeApply, returns early when no view is
 * attached, and otherwise calls the views and then afterApply. The queue these steps maintain is
 * what a newly attached view is replayed. Gender, birthday and progress keep only their latest
 * command, the name is queued until run once, and the date picker is never queued.
 */
package co.jalrovex.okidokiapp.presentation.registration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.joda.time.LocalDate

class `PersonalInfoView$$State` : MvpViewState<PersonalInfoView>(), PersonalInfoView {
    override fun setName(name: String?) {
        // The one-execution strategy keeps this command queued while no view is attached and
        // removes it once a view has run it, so the name is not set again on a later reattach.
        val command = SetNameCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setName(name) }
        viewCommands.afterApply(command)
    }

    override fun setGender(gender: String?) {
        val command = SetGenderCommand(gender)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setGender(gender) }
        viewCommands.afterApply(command)
    }

    override fun showDatePicker(selectedDate: LocalDate?) {
        val command = ShowDatePickerCommand(selectedDate)
        // SkipStrategy stores nothing in beforeApply, so a picker request made while no view is
        // attached is dropped rather than shown later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDatePicker(selectedDate) }
        viewCommands.afterApply(command)
    }

    override fun setBirthday(birthday: String?) {
        val command = SetBirthdayCommand(birthday)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setBirthday(birthday) }
        viewCommands.afterApply(command)
    }

    /**
     * Calling showOverlayProgress(true) and then showOverlayProgress(false) leaves only the false
     * command queued, so a reattached view does not show a stale spinner.
     */
    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showOverlayProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowOverlayProgressCommand(val show: Boolean) : ViewCommand<PersonalInfoView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PersonalInfoView) = mvpView.showOverlayProgress(show)
    }

    inner class SetBirthdayCommand(val birthday: String?) : ViewCommand<PersonalInfoView>("setBirthday", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PersonalInfoView) = mvpView.setBirthday(birthday)
    }

    inner class ShowDatePickerCommand(val selectedDate: LocalDate?) : ViewCommand<PersonalInfoView>("showDatePicker", SkipStrategy::class.java) {
        override fun apply(mvpView: PersonalInfoView) = mvpView.showDatePicker(selectedDate)
    }

    inner class SetGenderCommand(val gender: String?) : ViewCommand<PersonalInfoView>("setGender", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PersonalInfoView) = mvpView.setGender(gender)
    }

    inner class SetNameCommand(val name: String?) : ViewCommand<PersonalInfoView>("setName", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PersonalInfoView) = mvpView.setName(name)
    }
}

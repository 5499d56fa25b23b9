/*
 * Declares the personal-info registration screen contract: name, gender and birthday text, a date
 * picker request and an overlay progress toggle. The name is delivered once. Gender, birthday and
 * progress keep their latest value for views that attach later, and the picker request is never
 * stored.
 */
package co.jalrovex.okidokiapp.presentation.registration

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.joda.time.LocalDate

interface PersonalInfoView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setName(name: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setGender(gender: String?)

    @StateStrategyType(SkipStrategy::class)
    fun showDatePicker(selectedDate: LocalDate?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBirthday(birthday: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)
}

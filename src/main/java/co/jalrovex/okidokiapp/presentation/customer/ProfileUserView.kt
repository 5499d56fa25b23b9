/*
 * Declares the calls a profile page accepts and, through StateStrategyType, how each call is kept
 * for replay. The interface-level AddToEndSingleStrategy is the default for any method without its
 * own annotation. The four profile-state methods share the tag "profile", the two pickers run
 * once, and the remaining setters keep only their latest value.
 */
package co.jalrovex.okidokiapp.presentation.customer

import androidx.annotation.RawRes
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileUserView: MvpView {
  /* Profile page */
  @StateStrategyType(AddToEndSingleByTagStateStrategy::class, tag = "profile")
  fun setProfileInfo(profile: ProfileEntity)
  @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "profile")
  fun showProfileLoading()
  @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "profile")
  fun showProfileLoadError(message: String, @RawRes rawRes: Int)
  @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "profile")
  fun showUnauthorizedMessage()
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun setRefreshing(refreshing: Boolean)

  /* BirthDay picker */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showBirthDatePicker()
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun setBirthday(date: String?)

  /* Gender picker */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showGenderPicker()
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun setGender(gender: String?)

  /* shared components */
  fun showOverlayProgress(show: Boolean)
}

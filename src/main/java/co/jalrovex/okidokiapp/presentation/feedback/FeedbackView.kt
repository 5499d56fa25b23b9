/*
 * Declares the feedback form screen's calls and the replay rule for each. Unless marked otherwise
 * a call is delivered only once, as with the per-field name, phone and email errors. The creation
 * progress keeps its latest value. The three profile calls share the tag "profile" under the app's
 * own AddToEndSingleByTagStateStrategy.
 */
package co.jalrovex.okidokiapp.presentation.feedback

import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface FeedbackView : MvpView {

    @StateStrategyType(tag = "profile", value = AddToEndSingleByTagStateStrategy::class)
    fun showProfileLoading()

    @StateStrategyType(tag = "profile", value = AddToEndSingleByTagStateStrategy::class)
    fun setUserInfo(phone: String, name: String, email: String)

    @StateStrategyType(tag = "profile", value = AddToEndSingleByTagStateStrategy::class)
    fun showProfileLoadError(message: String, rawRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNameError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPhoneError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEmailError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCreationProgress(show: Boolean)
}

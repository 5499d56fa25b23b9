/*
 * Declares the rating form's view calls: field error messages, profile loading states, user info,
 * the selected topic, a loading flag and the topic list.
 */
package co.jalrovex.okidokiapp.presentation.rate

import androidx.annotation.RawRes
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RateView : MvpView {

    /**
     * Error messages are one-shot, so a view attached after delivery does not show them again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNameError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEmailError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onReviewTopicError(message: String)

    /**
     * These three profile calls pass the same profile tag to the same strategy.
     */
    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "profile")
    fun showProfileLoading()

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "profile")
    fun showProfileLoadingError(message: String, @RawRes rawRes: Int)

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "profile")
    fun showUserInfo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setUserInfo(phone: String, name: String, email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedTopic(name: String)

    /**
     * Only the latest flag is kept, so showLoading(true) followed by showLoading(false) leaves
     * just false to replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTopics(topics: List<Pair<Int, String>>)
}

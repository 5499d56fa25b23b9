/*
 * Declares the review-topic list screen's view calls for Moxy view state.
 */
package co.jalrovex.okidokiapp.presentation.rate

import androidx.annotation.RawRes
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Interface-wide default strategy. Every method below sets its own, so none of them uses this
 * default.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RateCategoryView : MvpView {

    /**
     * All three calls pass the topics tag to the same strategy.
     */
    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "topics")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "topics")
    fun setTopics(topics: List<ReviewTopicEntity>)

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "topics")
    fun showError(message : String, @RawRes rawRes: Int)
}

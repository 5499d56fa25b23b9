/*
 * Declares the recommended-product screen contract a presenter drives: countdown text, product
 * details and a close request, each tagged with a Moxy replay strategy.
 */
package co.jalrovex.okidokiapp.presentation.recommend

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RecommendProductView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTimer(left: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProductInfo(product: ProductEntity)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}

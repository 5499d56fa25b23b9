/*
 * Declares the calls a profile orders screen gets: empty, error, data and progress states switched
 * by a show flag, plus one-off calls for a failed repeat and for scrolling to the top.
 */
package co.jalrovex.okidokiapp.presentation.orders

import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation use AddToEndSingleStrategy, which keeps only the latest
 * call of each method for replay.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfileOrdersView : MvpView {

    fun showEmptyProgress(show: Boolean)

    fun showEmptyError(show: Boolean, error: String?, rawRes: Int)

    fun showEmptyView(show: Boolean)

    fun showData(show: Boolean, data: List<OrderEntity>)

    fun showRefreshProgress(show: Boolean)

    fun showPageProgress(show: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

    /**
     * These two calls are delivered once and are not replayed to a view that reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showRepeatError(products: List<OrderProductEntity>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun scrollToTop()

}

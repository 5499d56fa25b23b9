/*
 * Contract for the order details screen, mixing three replay rules: loading and order info share
 * the "order" tag and replace each other, the repeat error is delivered once, and overlay progress
 * keeps its latest value.
 */
package co.jalrovex.okidokiapp.presentation.order

import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderProductEntity
import java.util.ArrayList
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface OrderDetailsView : MvpView {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "order")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "order")
    fun setOrderInfo(order: OrderEntity)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRepeatError(products: ArrayList<OrderProductEntity>)

    /**
     * Inherits the interface-level AddToEndSingleStrategy.
     */
    fun showOverlayProgress(show: Boolean)

}

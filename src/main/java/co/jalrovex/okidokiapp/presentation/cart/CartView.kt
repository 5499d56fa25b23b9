/*
 * Declares the cart screen's calls. Under the interface-wide strategy, each call keeps only its
 * latest invocation for replay to a reattached view.
 */
package co.jalrovex.okidokiapp.presentation.cart

import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CartView : MvpView {
    fun setCart(cart: CartEntity)
    fun setRecommendations(recommendations: List<RecommendedProductEntity>)
    fun setProductOfTheDay(product: ProductEntity?)

    /**
     * The timer arrives as ready-made text. Each new value replaces the previous one in the replay
     * queue.
     */
    fun setProductOfTheDayTimer(timeLeft: String)

    fun showOrderButton(show: Boolean, isLoading: Boolean)
    fun setTitle(title: String)
    fun showDeliveryLink()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRefreshing(refreshing: Boolean)
}

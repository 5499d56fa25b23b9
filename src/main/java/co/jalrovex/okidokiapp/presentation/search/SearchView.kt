/*
 * Declares the search screen contract. At interface level, every method keeps only its latest call
 * for replay, and only the unauthorized-error method overrides this to run once.
 */
package co.jalrovex.okidokiapp.presentation.search

import co.jalrovex.okidokiapp.domain.ProductEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SearchView : MvpView {
    fun showEmptyView(show: Boolean, waitingState: Boolean)

    fun showEmptyProgress(show: Boolean)

    fun showPageProgress(show: Boolean)

    fun showEmptyError(show: Boolean, errorMessage: String, errorRawRes: Int)

    fun showData(show: Boolean)

    fun setData(products: MutableList<ProductEntity>)

    /**
     * Runs once on the next attached view and is then dropped, rather than replayed on every
     * reattach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUnathorizedError()

    fun setIsRestaurant(isRestaurant: Boolean)
}

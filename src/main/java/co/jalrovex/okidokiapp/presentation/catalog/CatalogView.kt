/*
 * Declares the commands for the catalog main screen: a loading, content or error state for the
 * main area, the popular products list and a one-shot unauthorized error.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SlideEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CatalogView : MvpView {
    /**
     * All three main-area methods carry the tag "main" and the same strategy, so the strategy sees
     * them as one group keyed by that tag rather than by method.
     */
    @StateStrategyType(tag = "main", value = AddToEndSingleByTagStateStrategy::class)
    fun showMainLoading()
    @StateStrategyType(tag = "main", value = AddToEndSingleByTagStateStrategy::class)
    fun showMainInfo(slides: List<SlideEntity>, categories: List<CategoryEntity>, isRestaurant: Boolean)
    @StateStrategyType(tag = "main", value = AddToEndSingleByTagStateStrategy::class)
    fun showMainError(errorMsg: String, errorRes: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setPopularProducts(products: List<ProductEntity>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUnathorizedError()
}

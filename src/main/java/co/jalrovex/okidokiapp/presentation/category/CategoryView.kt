package co.jalrovex.okidokiapp.presentation.category

import co.jalrovex.okidokiapp.domain.CategoryEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The category screen: its three states share the "categories" tag, so a reattached view sees only
 * the latest of loading, categories or error.
 */
interface CategoryView : MvpView {

    /**
     * Because of the shared tag, any of the three calls replaces the one kept before, whichever
     * method made it.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "categories")
    fun showLoading()

    /**
     * The catalog's root categories, one page each, starting at selectedIndex.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "categories")
    fun showCategories(categories: List<CategoryEntity>, selectedIndex: Int)

    /**
     * errorRes is a raw resource for the error animation.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "categories")
    fun showError(message: String, errorRes: Int)
}

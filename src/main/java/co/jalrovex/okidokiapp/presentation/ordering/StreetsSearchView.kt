/*
 * Declares the calls a street search screen gets from its presenter, each with a Moxy strategy
 * that decides whether the call is kept and replayed to a view that attaches later.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface StreetsSearchView : MvpView {

    /**
     * The four result-state calls share the tag "search", so AddToEndSingleByTagStateStrategy
     * handles them under one tag rather than one tag per method.
     */
    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "search")
    fun showData(streets: List<SearchStreetModel>)

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "search")
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "search")
    fun showError(message: String?, rawRes: Int)

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy::class, tag = "search")
    fun showEmptyState()

    /**
     * Applied once to an attached view and not replayed when a view reattaches, so a single
     * selection is not delivered twice.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onResultSelected(result: StreetEntity)

}

/*
 * Declares the map calls a presenter makes: the latest marker list is kept for replay, while
 * bounds centering reaches a view once and is then dropped.
 */
package co.jalrovex.okidokiapp.presentation.info

import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MapView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addMarkers(organizations: List<OrganizationInfoEntity>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun centerBounds(organizations: List<OrganizationInfoEntity>)
}

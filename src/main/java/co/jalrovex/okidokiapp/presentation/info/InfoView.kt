/*
 * Declares the calls a presenter makes on the info screen; by default Moxy keeps only the latest
 * call of each method and replays it to a view that reattaches.
 */
package co.jalrovex.okidokiapp.presentation.info

import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkEntity
import co.jalrovex.okidokiapp.domain.StaticPageEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface InfoView : MvpView{
    fun showSocialNetworksLinks(show: Boolean,  networks: List<SocialNetworkEntity>)

    fun showStaticPagesLinks(pages: List<StaticPageEntity>)

    fun addMarkers(organizations: List<OrganizationInfoEntity>)

    /**
     * Delivered once and then dropped, so a recreated view is not reselected.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectMarker(id: Int)

    fun showUserLocation(lat: Double, lon: Double)
}

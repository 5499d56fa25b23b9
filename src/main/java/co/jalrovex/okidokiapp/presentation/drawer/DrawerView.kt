/*
 * Declares the drawer screen's calls and how Moxy replays each to a reattached view. Most calls
 * keep only their latest value and the unauthorized error is delivered once. The login button and
 * profile info share the tag "profile", so queuing one removes the queued other.
 */
package co.jalrovex.okidokiapp.presentation.drawer

import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DrawerView : MvpView {

    fun setCatalogType(type: CatalogType)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFeaturedProduct(product: ProductEntity)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnathorizedError()

    @StateStrategyType(tag = "profile", value = AddToEndSingleTagStrategy::class)
    fun showLoginButton()

    @StateStrategyType(tag = "profile", value = AddToEndSingleTagStrategy::class)
    fun showProfileInfo(profile: ProfileEntity)

    fun setSocialNetworks(types: List<SocialNetworkType>)
}

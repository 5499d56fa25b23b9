/*
 * Stands between the drawer presenter and its views: each DrawerView call becomes a command stored
 * in Moxy's queue and, when views are attached, is passed to each of them. The strategy given to
 * each command decides what a newly attached view gets replayed. Catalog type, featured product
 * and social networks keep their newest value, and the profile pair keeps whichever came last. The
 * unauthorized error is shown a single time.
 */
package co.jalrovex.okidokiapp.presentation.drawer

import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `DrawerView$$State` : MvpViewState<DrawerView>(), DrawerView {
    override fun showProfileInfo(profile: ProfileEntity) {
        val command = ShowProfileInfoCommand(profile)
        // Queued before the view check so the call survives while no view is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProfileInfo(profile) }
        viewCommands.afterApply(command)
    }

    override fun showLoginButton() {
        val command = ShowLoginButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoginButton() }
        viewCommands.afterApply(command)
    }

    override fun setCatalogType(type: CatalogType) {
        val command = SetCatalogTypeCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setCatalogType(type) }
        viewCommands.afterApply(command)
    }

    override fun setFeaturedProduct(product: ProductEntity) {
        val command = SetFeaturedProductCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setFeaturedProduct(product) }
        viewCommands.afterApply(command)
    }

    override fun showUnathorizedError() {
        val command = ShowUnathorizedErrorCommand()
        viewCommands.beforeApply(command)
        // With no view attached, the one-time error stays queued until a view attaches and runs
        // it; under OneExecutionStateStrategy, afterApply then removes it so it is not shown
        // again.
        if (hasNotView()) return
        views.forEach { it.showUnathorizedError() }
        viewCommands.afterApply(command)
    }

    override fun setSocialNetworks(types: List<SocialNetworkType>) {
        val command = SetSocialNetworksCommand(types)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSocialNetworks(types) }
        viewCommands.afterApply(command)
    }

    inner class SetSocialNetworksCommand(val types: List<SocialNetworkType>) :
        ViewCommand<DrawerView>("setSocialNetworks", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DrawerView) {
            mvpView.setSocialNetworks(types)
        }
    }

    inner class ShowUnathorizedErrorCommand :
        ViewCommand<DrawerView>("showUnathorizedError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DrawerView) {
            mvpView.showUnathorizedError()
        }
    }

    inner class SetFeaturedProductCommand(val product: ProductEntity) :
        ViewCommand<DrawerView>("setFeaturedProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DrawerView) {
            mvpView.setFeaturedProduct(product)
        }
    }

    /**
     * Tagged with its method name, so setCatalogType(a) then setCatalogType(b) leaves only b
     * queued for replay.
     */
    inner class SetCatalogTypeCommand(val type: CatalogType) :
        ViewCommand<DrawerView>("setCatalogType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DrawerView) {
            mvpView.setCatalogType(type)
        }
    }

    /**
     * The tag is "profile" rather than the method name. Under AddToEndSingleTagStrategy, adding
     * this command removes a queued ShowProfileInfoCommand and the reverse also holds, so
     * showProfileInfo(p) then showLoginButton() replays just the login button.
     */
    inner class ShowLoginButtonCommand :
        ViewCommand<DrawerView>("profile", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: DrawerView) {
            mvpView.showLoginButton()
        }
    }

    inner class ShowProfileInfoCommand(val profile: ProfileEntity) :
        ViewCommand<DrawerView>("profile", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: DrawerView) {
            mvpView.showProfileInfo(profile)
        }
    }
}

/*
 * Stands between the info presenter and its attached views: each InfoView call is wrapped in a
 * command, recorded in the shared viewCommands queue, forwarded to every attached view, and then
 * handed back to the queue. Moxy replays that queue to a view that attaches later, so every method
 * calls beforeApply before checking for views and afterApply only after delivery. Each inner
 * command carries the call's arguments and its strategy, and the strategy decides what the queue
 * keeps.
 */
package co.jalrovex.okidokiapp.presentation.info

import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkEntity
import co.jalrovex.okidokiapp.domain.StaticPageEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `InfoView$$State` : MvpViewState<InfoView>(), InfoView {
    override fun showSocialNetworksLinks(
        show: Boolean,
        networks: List<SocialNetworkEntity>
    ) {
        val command = ShowSocialNetworksLinksCommand(
            show,
            networks
        )
        // AddToEndSingleStrategy removes an earlier command of the same class and appends this
        // one, so after show=true and then show=false only the false call is replayed.
        viewCommands.beforeApply(command)
        // With no view attached the command stays queued and the call returns, so the view
        // receives it on attach; afterApply is skipped because nothing was delivered.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSocialNetworksLinks(
                show,
                networks
            )
        }
        // For AddToEndSingleStrategy afterApply leaves the command queued, so it is kept for later
        // replays.
        viewCommands.afterApply(command)
    }

    override fun showStaticPagesLinks(pages: List<StaticPageEntity>) {
        val command = ShowStaticPagesLinksCommand(
            pages
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showStaticPagesLinks(
                pages
            )
        }
        viewCommands.afterApply(command)
    }

    override fun addMarkers(organizations: List<OrganizationInfoEntity>) {
        val command = AddMarkersCommand(
            organizations
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.addMarkers(
                organizations
            )
        }
        viewCommands.afterApply(command)
    }

    override fun selectMarker(id: Int) {
        val command = SelectMarkerCommand(
            id
        )
        // OneExecutionStateStrategy appends the command here and removes it in afterApply, so an
        // attached view gets it once; with no view it waits and is delivered once on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.selectMarker(
                id
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showUserLocation(lat: Double, lon: Double) {
        val command = ShowUserLocationCommand(
            lat,
            lon
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserLocation(
                lat,
                lon
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag and the second its strategy; apply is
     * what replays the stored coordinates to a view.
     */
    inner class ShowUserLocationCommand(val lat: Double, val lon: Double) :
        ViewCommand<InfoView>(
            "showUserLocation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: InfoView) {
            mvpView.showUserLocation(
                lat,
                lon
            )
        }

    }

    inner class SelectMarkerCommand(val id: Int) :
        ViewCommand<InfoView>(
            "selectMarker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InfoView) {
            mvpView.selectMarker(
                id
            )
        }
    }

    inner class AddMarkersCommand(val organizations: List<OrganizationInfoEntity>) :
        ViewCommand<InfoView>(
            "addMarkers",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: InfoView) {
            mvpView.addMarkers(
                organizations
            )
        }

    }

    inner class ShowStaticPagesLinksCommand(val pages: List<StaticPageEntity>) :
        ViewCommand<InfoView>(
            "showStaticPagesLinks",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: InfoView) {
            mvpView.showStaticPagesLinks(
                pages
            )
        }
    }

    inner class ShowSocialNetworksLinksCommand(
        val show: Boolean,
        val networks: List<SocialNetworkEntity>
    ) :
        ViewCommand<InfoView>(
            "showSocialNetworksLinks",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: InfoView) {
            mvpView.showSocialNetworksLinks(
                show,
                networks
            )
        }
    }


}

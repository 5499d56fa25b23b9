/*
 * Records each MapView call as a command in viewCommands, forwards it to every attached view, and
 * leaves the queue for Moxy to replay to views that attach later.
 */
package co.jalrovex.okidokiapp.presentation.info

import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MapView$$State` : MvpViewState<MapView>(), MapView {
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

    override fun centerBounds(organizations: List<OrganizationInfoEntity>) {
        val command = CenterBoundsCommand(
            organizations
        )
        // The centerBounds command is appended here; with no view attached it stays queued, so the
        // camera is centered on attach, and afterApply removes it once it has been delivered.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.centerBounds(
                organizations
            )
        }
        viewCommands.afterApply(command)
    }

    inner class CenterBoundsCommand(val organizations: List<OrganizationInfoEntity>) :
        ViewCommand<MapView>(
            "centerBounds",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MapView) {
            mvpView.centerBounds(
                organizations
            )
        }

    }

    /**
     * Shares its name with InfoView's AddMarkersCommand but is a separate class for MapView;
     * AddToEndSingleStrategy replaces an earlier one in this queue, so only the latest
     * organization list is replayed.
     */
    inner class AddMarkersCommand(val organizations: List<OrganizationInfoEntity>) :
        ViewCommand<MapView>(
            "addMarkers",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MapView) {
            mvpView.addMarkers(
                organizations
            )
        }

    }
}

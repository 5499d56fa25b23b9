/*
 * Records showOverlayProgress as a Moxy command, queues it so only the newest one remains, and
 * forwards it to every attached view. When no view is attached, the queued command waits for the
 * next view to attach.
 */
package co.jalrovex.okidokiapp.presentation.registration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `RegistrationEmailView$$State` : MvpViewState<RegistrationEmailView>(), RegistrationEmailView {
    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)

        // beforeApply has already run, so returning here still leaves the progress state recorded.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showOverlayProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowOverlayProgressCommand(val show: Boolean) : ViewCommand<RegistrationEmailView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationEmailView) = mvpView.showOverlayProgress(show)
    }
}

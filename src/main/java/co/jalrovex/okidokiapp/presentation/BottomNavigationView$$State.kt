/*
 * Records the bottom menu's profile and cart commands and replays them to the attached views. Each
 * call builds a command and registers it through beforeApply. It then calls every attached view
 * directly. Both commands share the "menu" tag with a single-by-tag strategy, so only the latest
 * of the two is kept for views that attach later.
 */
package co.jalrovex.okidokiapp.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

class `BottomNavigationView$$State` : MvpViewState<BottomNavigationView>(), BottomNavigationView {
    override fun openProfile() {
        val command = OpenProfileCommand()
        viewCommands.beforeApply(command)
        // With no view attached, the method returns here, but the command was already registered
        // by beforeApply, so a later view still receives it.
        if (hasNotView()) return

        for (view in views) {
            view.openProfile()
        }
        viewCommands.afterApply(command)
    }

    override fun openCart() {
        val command = OpenCartCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openCart()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenProfileCommand : ViewCommand<BottomNavigationView>("menu", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: BottomNavigationView) {
            mvpView.openProfile()
        }
    }

    inner class OpenCartCommand : ViewCommand<BottomNavigationView>("menu", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: BottomNavigationView) {
            mvpView.openCart()
        }
    }

}

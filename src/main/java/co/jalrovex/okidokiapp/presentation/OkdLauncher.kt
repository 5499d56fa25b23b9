/*
 * On a cold start, replaces the flow router's whole stack with the user flow screen as the new
 * root.
 */
package co.jalrovex.okidokiapp.presentation

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.AppLauncher
import co.jalrovex.okidokiapp.navigation.Screens

class OkdLauncher(private val router: FlowRouter) : AppLauncher {

    override fun coldStart() {
        router.newRootScreen(Screens.UserFlowScreen)
    }
}

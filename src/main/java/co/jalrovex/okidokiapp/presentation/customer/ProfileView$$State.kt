/*
 * Records switchToOrders as a one-time command and forwards it to each attached view. If no view
 * is attached, the command waits in viewCommands, is applied once to the next view, and is then
 * dropped.
 */
package co.jalrovex.okidokiapp.presentation.customer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {
  inner class SwitchToOrdersCommand :
    ViewCommand<ProfileView>("switchToOrders", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProfileView) {
      mvpView.switchToOrders()
    }
  }

  override fun switchToOrders() {
    val command = SwitchToOrdersCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.switchToOrders()
    }
    viewCommands.afterApply(command)
  }
}

/*
 * Implements UserInfoUpdateView by turning each call into a ViewCommand, letting its strategy
 * update viewCommands, and forwarding it to every attached view. Stored commands are replayed
 * through apply to views that attach later. setPurpose and showOverlayProgress keep only their
 * latest value, while showError is delivered once.
 */
package co.jalrovex.okidokiapp.presentation.customer

import co.jalrovex.okidokiapp.ui.customer.UpdatePurpose
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `UserInfoUpdateView$$State`: MvpViewState<UserInfoUpdateView>(), UserInfoUpdateView {
  /**
   * Only the latest purpose survives in the queue, so a reattached view receives the current value
   * and not each earlier one.
   */
  inner class SetPurposeCommand(val purpose: UpdatePurpose): ViewCommand<UserInfoUpdateView>(
    "setPurpose",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(mvpView: UserInfoUpdateView) {
      mvpView.setPurpose(purpose)
    }
  }

  override fun setPurpose(purpose: UpdatePurpose) {
    val command = SetPurposeCommand(purpose)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.setPurpose(purpose)
    }
    viewCommands.afterApply(command)
  }

  inner class ShowOverlayProgressCommand(val show: Boolean): ViewCommand<UserInfoUpdateView>(
    "showOverlayProgress",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(mvpView: UserInfoUpdateView) {
      mvpView.showOverlayProgress(show)
    }
  }

  override fun showOverlayProgress(show: Boolean) {
    val command = ShowOverlayProgressCommand(show)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showOverlayProgress(show)
    }
    viewCommands.afterApply(command)
  }

  inner class ShowErrorCommand(val message: String): ViewCommand<UserInfoUpdateView>(
    "showError",
    OneExecutionStateStrategy::class.java
  ) {
    override fun apply(mvpView: UserInfoUpdateView) {
      mvpView.showError(message)
    }
  }

  override fun showError(message: String) {
    val command = ShowErrorCommand(message)
    // With a view attached, afterApply removes the error right after it is shown, so it does not
    // reappear on reattach. With no view, the early return leaves it queued for the next view.
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showError(message)
    }
    viewCommands.afterApply(command)
  }
}

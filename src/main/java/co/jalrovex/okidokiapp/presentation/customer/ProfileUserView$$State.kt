/*
 * Implements ProfileUserView by turning each call into a ViewCommand kept in viewCommands and
 * forwarding it to every attached view, so a view that attaches later is brought up to date by
 * replaying the stored commands through their apply methods. Every public method follows the same
 * order: build the command, let its strategy edit the queue in beforeApply, stop if no view is
 * attached, call the views directly, then let the strategy finish in afterApply. The strategy
 * class given to each command matches the annotation on the corresponding interface method.
 */
package co.jalrovex.okidokiapp.presentation.customer

import androidx.annotation.RawRes
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileUserView$$State`: MvpViewState<ProfileUserView>(), ProfileUserView {
  /**
   * Holds the profile so it can be replayed. This command and the next three share the tag
   * "profile" and AddToEndSingleByTagStateStrategy, so that strategy sees the loading, content,
   * error and unauthorized states under one tag.
   */
  inner class SetProfileInfoCommand(val profile: ProfileEntity): ViewCommand<ProfileUserView>(
    "profile",
    AddToEndSingleByTagStateStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.setProfileInfo(profile)
    }
  }

  override fun setProfileInfo(profile: ProfileEntity) {
    val command = SetProfileInfoCommand(profile)
    // beforeApply runs before the attach check, so the command is stored as its strategy dictates
    // even when no view exists. The early return then skips afterApply and leaves that entry in
    // place for replay.
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    // Views are called directly here; apply is used only when stored commands are replayed to a
    // view that attaches later.
    for (view in views) {
      view.setProfileInfo(profile)
    }
    viewCommands.afterApply(command)
  }

  inner class ShowProfileLoadingCommand(): ViewCommand<ProfileUserView>(
    "profile",
    AddToEndSingleByTagStateStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.showProfileLoading()
    }
  }

  override fun showProfileLoading() {
    val command = ShowProfileLoadingCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showProfileLoading()
    }
    viewCommands.afterApply(command)
  }

  /**
   * rawRes is an Android raw resource id, which the RawRes annotation lets lint check. It is kept
   * together with the message so a replay shows the same error.
   */
  inner class ShowProfileLoadErrorCommand(
    val message: String,
    @RawRes val rawRes: Int
  ): ViewCommand<ProfileUserView>(
    "profile",
    AddToEndSingleByTagStateStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.showProfileLoadError(message, rawRes)
    }
  }

  override fun showProfileLoadError(message: String, @RawRes rawRes: Int) {
    val command = ShowProfileLoadErrorCommand(message, rawRes)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showProfileLoadError(message, rawRes)
    }
    viewCommands.afterApply(command)
  }

  inner class ShowUnauthorizedMessageCommand(): ViewCommand<ProfileUserView>(
    "profile",
    AddToEndSingleByTagStateStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.showUnauthorizedMessage()
    }
  }

  override fun showUnauthorizedMessage() {
    val command = ShowUnauthorizedMessageCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showUnauthorizedMessage()
    }
    viewCommands.afterApply(command)
  }

  /**
   * AddToEndSingleStrategy keeps only the newest command of this class. For example,
   * setRefreshing(true) followed by setRefreshing(false) while detached leaves only false to
   * replay.
   */
  inner class SetRefreshingCommand(val refreshing: Boolean): ViewCommand<ProfileUserView>(
    "setRefreshing",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.setRefreshing(refreshing)
    }
  }

  override fun setRefreshing(refreshing: Boolean) {
    val command = SetRefreshingCommand(refreshing)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.setRefreshing(refreshing)
    }
    viewCommands.afterApply(command)
  }

  /**
   * OneExecutionStateStrategy keeps the command only until it is applied. With a view attached,
   * afterApply drops it at once, so the picker is not reopened after a reattach. With no view
   * attached, the command waits for the next view.
   */
  inner class ShowBirthDatePickerCommand(): ViewCommand<ProfileUserView>(
    "showBirthDatePicker",
    OneExecutionStateStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.showBirthDatePicker()
    }
  }

  override fun showBirthDatePicker() {
    val command = ShowBirthDatePickerCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showBirthDatePicker()
    }
    viewCommands.afterApply(command)
  }

  /**
   * date may be null; a null is stored and replayed like any other value and replaces an earlier
   * setBirthday.
   */
  inner class SetBirthdayCommand(val date: String?): ViewCommand<ProfileUserView>(
    "setBirthday",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.setBirthday(date)
    }
  }

  override fun setBirthday(date: String?) {
    val command = SetBirthdayCommand(date)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.setBirthday(date)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Behaves once-only, like the birth-date picker command.
   */
  inner class ShowGenderPickerCommand(): ViewCommand<ProfileUserView>(
    "showGenderPicker",
    OneExecutionStateStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.showGenderPicker()
    }
  }

  override fun showGenderPicker() {
    val command = ShowGenderPickerCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showGenderPicker()
    }
    viewCommands.afterApply(command)
  }

  /**
   * As with setBirthday, only the newest gender, null included, is kept for replay.
   */
  inner class SetGenderCommand(val gender: String?): ViewCommand<ProfileUserView>(
    "setGender",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
      mvpView.setGender(gender)
    }
  }

  override fun setGender(gender: String?) {
    val command = SetGenderCommand(gender)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.setGender(gender)
    }
    viewCommands.afterApply(command)
  }

  /**
   * AddToEndSingleStrategy is used because the interface method has no annotation of its own and
   * falls back to the interface-level one.
   */
  inner class ShowOverlayProgressCommand(val show: Boolean): ViewCommand<ProfileUserView>(
    "showOverlayProgress",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(mvpView: ProfileUserView) {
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
}

/*
 * Turns each FeedbackView call into a command kept in Moxy's queue and forwards it to each
 * attached view, so the form can be restored when a view attaches again. Every override follows
 * the same order: build the command, queue it, return if no view is attached, call each view, then
 * report it applied. The tag and strategy passed to each command's constructor match the interface
 * annotations, with "profile" as the shared tag for the three profile commands.
 */
package co.jalrovex.okidokiapp.presentation.feedback

import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {
    override fun showProfileLoading() {
        val command = ShowProfileLoadingCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-time call such as onNameError stays queued and
        // runs once when a view next attaches.
        if (hasNotView()) return
        views.forEach { it.showProfileLoading() }
        viewCommands.afterApply(command)
    }

    override fun setUserInfo(phone: String, name: String, email: String) {
        val command = SetUserInfoCommand(phone, name, email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setUserInfo(phone, name, email) }
        viewCommands.afterApply(command)
    }

    override fun showProfileLoadError(message: String, rawRes: Int) {
        val command = ShowProfileLoadErrorCommand(message, rawRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProfileLoadError(message, rawRes) }
        viewCommands.afterApply(command)
    }

    override fun onNameError(message: String) {
        val command = OnNameErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onNameError(message) }
        viewCommands.afterApply(command)
    }

    override fun onPhoneError(message: String) {
        val command = OnPhoneErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPhoneError(message) }
        viewCommands.afterApply(command)
    }

    override fun onEmailError(message: String) {
        val command = OnEmailErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailError(message) }
        viewCommands.afterApply(command)
    }

    override fun showCreationProgress(show: Boolean) {
        val command = ShowCreationProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCreationProgress(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Tagged with its method name under AddToEndSingleStrategy, so only the newest progress state
     * is replayed: true then false replays just false.
     */
    inner class ShowCreationProgressCommand(val show: Boolean) :
        ViewCommand<FeedbackView>("showCreationProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.showCreationProgress(show)
        }
    }


    /**
     * OneExecutionStateStrategy commands are dropped from the queue after they reach a view, so a
     * field error is not shown again when the view reattaches.
     */
    inner class OnEmailErrorCommand(val message: String) :
        ViewCommand<FeedbackView>("onEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.onEmailError(message)
        }
    }

    inner class OnPhoneErrorCommand(val message: String) :
        ViewCommand<FeedbackView>("onPhoneError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.onPhoneError(message)
        }
    }

    inner class OnNameErrorCommand(val message: String) :
        ViewCommand<FeedbackView>("onNameError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.onNameError(message)
        }
    }

    /**
     * All three profile commands share the tag "profile"; how they replace one another in the
     * queue is decided by AddToEndSingleByTagStateStrategy.
     */
    inner class ShowProfileLoadErrorCommand(val message: String, val rawRes: Int) :
        ViewCommand<FeedbackView>("profile", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.showProfileLoadError(message, rawRes)
        }
    }

    /**
     * Stores phone, name and email in the order setUserInfo takes them, and apply passes them back
     * in that order.
     */
    inner class SetUserInfoCommand(val phone: String, val name: String, val email: String) :
        ViewCommand<FeedbackView>("profile", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.setUserInfo(phone, name, email)
        }
    }

    /**
     * Carries no data, so on replay it only repeats the loading display for the profile section.
     */
    inner class ShowProfileLoadingCommand :
        ViewCommand<FeedbackView>("profile", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.showProfileLoading()
        }
    }
}

/*
 * Moxy view state for RateView. Each RateView call is wrapped in a command object that holds its
 * arguments and is passed to viewCommands.beforeApply so its strategy can queue it. The call is
 * then forwarded to each attached view, and the command is passed to afterApply. The queue is what
 * a newly attached view receives, so the strategy on each command decides which calls survive for
 * replay.
 */
package co.jalrovex.okidokiapp.presentation.rate

import androidx.annotation.RawRes
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import kotlin.Pair
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RateView$$State` : MvpViewState<RateView>(), RateView {
    /**
     * The tag and strategy class are passed to ViewCommand. All three profile commands use the
     * profile tag.
     */
    inner class ShowProfileLoadingCommand : ViewCommand<RateView>(
        "profile",
        AddToEndSingleByTagStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.showProfileLoading()
        }
    }

    /**
     * When hasNotView is true the loop and afterApply are skipped, and the queued command is
     * delivered once a view attaches.
     */
    override fun showProfileLoading() {
        val command = ShowProfileLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProfileLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the raw resource id together with the message so that a replayed error matches the
     * original call.
     */
    inner class ShowProfileLoadingErrorCommand(val message : String, @RawRes val rawRes : Int) : ViewCommand<RateView>(
        "profile",
        AddToEndSingleByTagStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.showProfileLoadingError(message, rawRes)
        }
    }

    override fun showProfileLoadingError(message : String, @RawRes rawRes: Int) {
        val command = ShowProfileLoadingErrorCommand(message, rawRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProfileLoadingError(message, rawRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no state, so replay just calls showUserInfo on the newly attached view.
     */
    inner class ShowUserInfoCommand : ViewCommand<RateView>(
        "profile",
        AddToEndSingleByTagStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.showUserInfo()
        }
    }

    override fun showUserInfo() {
        val command = ShowUserInfoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserInfo()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: phone, name and email are delivered once and then removed in afterApply, so a view
     * attaching later does not get them refilled from the queue.
     */
    inner class SetUserInfoCommand(val phone: String, val name: String, val email: String) :
        ViewCommand<RateView>("setUserInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: RateView) {
            mvpView.setUserInfo(phone, name, email)
        }
    }

    /**
     * If no view is attached, the command waits in the queue and is removed only after a view
     * receives it.
     */
    override fun setUserInfo(phone: String, name: String, email: String) {
        val command = SetUserInfoCommand(phone, name, email)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUserInfo(phone, name, email)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A newer selected topic replaces the queued one, so replay shows only the last selection.
     */
    inner class SetSelectedTopicCommand(val name: String) : ViewCommand<RateView>(
        "setSelectedTopic",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.setSelectedTopic(name)
        }
    }

    override fun setSelectedTopic(name: String) {
        val command = SetSelectedTopicCommand(name)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSelectedTopic(name)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: calling true, then false while no view is attached leaves a single
     * ShowLoadingCommand(false) in the queue.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<RateView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.showLoading(show)
        }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each of the three field error commands uses its own method name as its tag, together with
     * the one-shot strategy.
     */
    inner class OnNameErrorCommand(val message: String) : ViewCommand<RateView>(
        "onNameError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.onNameError(message)
        }
    }

    /**
     * Each error reaches the attached views once. A view attaching later gets the error only if it
     * was sent while no view was attached.
     */
    override fun onNameError(message: String) {
        val command = OnNameErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onNameError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class OnEmailErrorCommand(val message: String) : ViewCommand<RateView>(
        "onEmailError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.onEmailError(message)
        }
    }

    /**
     * Queued and delivered exactly like onNameError, under its own tag.
     */
    override fun onEmailError(message: String) {
        val command = OnEmailErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onEmailError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class OnReviewTopicErrorCommand(val message: String) : ViewCommand<RateView>(
        "onReviewTopicError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.onReviewTopicError(message)
        }
    }

    override fun onReviewTopicError(message: String) {
        val command = OnReviewTopicErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onReviewTopicError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Topics arrive as pairs of Int and String. The list reference is stored as is, and a newer
     * list replaces the queued one.
     */
    inner class SetTopicsCommand(val topics : List<Pair<Int, String>>) : ViewCommand<RateView>(
        "setTopics",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: RateView) {
            mvpView.setTopics(topics)
        }
    }

    /**
     * Every attached view and every later replay receive the same list object, because neither the
     * command nor this method copies it.
     */
    override fun setTopics(topics: List<Pair<Int, String>>) {
        val command = SetTopicsCommand(topics)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTopics(topics)
        }
        viewCommands.afterApply(command)
    }
}

/*
 * Moxy view state for RateCategoryView. Each call becomes a command that is queued through
 * viewCommands and then sent to each attached view, so a view that attaches later can be replayed
 * the stored commands.
 */
package co.jalrovex.okidokiapp.presentation.rate

import androidx.annotation.RawRes
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

class `RateCategoryView$$State` : MvpViewState<RateCategoryView>(), RateCategoryView {
    /**
     * Carries both arguments so that a replay reproduces the exact error. It uses the same topics
     * tag and strategy as the loading and topics commands.
     */
    inner class ShowErrorCommand(val message : String, @RawRes val rawRes : Int) : ViewCommand<RateCategoryView>(
        "topics",
        AddToEndSingleByTagStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateCategoryView) {
            mvpView.showError(message, rawRes)
        }
    }

    /**
     * With no view attached the command stays only in the queue, and afterApply is skipped in that
     * case.
     */
    override fun showError(message : String, @RawRes rawRes: Int) {
        val command = ShowErrorCommand(message, rawRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message, rawRes)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand : ViewCommand<RateCategoryView>(
        "topics",
        AddToEndSingleByTagStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateCategoryView) {
            mvpView.showLoading()
        }
    }

    /**
     * Order matters: beforeApply must queue the command before the early return, or a screen with
     * no view attached would never get the loading state when a view attaches.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list reference as given, so the same list object reaches views on replay.
     */
    inner class SetTopicsCommand(val topics: List<ReviewTopicEntity>) : ViewCommand<RateCategoryView>(
        "topics",
        AddToEndSingleByTagStateStrategy::class.java
    ) {

        override fun apply(mvpView: RateCategoryView) {
            mvpView.setTopics(topics)
        }
    }

    override fun setTopics(topics: List<ReviewTopicEntity>) {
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

/*
 * Keeps a replayable command queue for NewsItemView and forwards each call to every attached view.
 * Each method wraps its arguments in a command and lets the queue's strategy drop the earlier
 * command with the same tag. It then delivers the call and runs the strategy's after-step. All
 * three commands share one tag, so a view that attaches later receives only the last state, for
 * example showError issued after showLoading.
 */
package co.jalrovex.okidokiapp.presentation.news

import co.jalrovex.okidokiapp.domain.NewsEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `NewsItemView$$State` : MvpViewState<NewsItemView>(), NewsItemView {

    override fun showLoading() {
        val command = ShowLoadingCommand()
        // The command is queued before the view check, so it is kept for replay even when no view
        // is attached.
        viewCommands.beforeApply(command)
        // With no view attached, the call is only recorded and afterApply is skipped.
        if (hasNotView())
            return
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun showNews(newsEntity: NewsEntity) {
        val command = ShowNewsCommand(newsEntity)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showNews(newsEntity)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(msg: String, errorRawRes: Int) {
        val command = ShowErrorCommand(msg, errorRawRes)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) {
            view.showError(msg, errorRawRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command carries the interface's "news" tag, by which the tag strategy keeps only the
     * latest of them.
     */
    inner class ShowLoadingCommand : ViewCommand<NewsItemView>("news", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: NewsItemView) {
            mvpView.showLoading()
        }
    }

    inner class ShowNewsCommand(
        val newsEntity: NewsEntity
    ) : ViewCommand<NewsItemView>("news", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: NewsItemView) {
            mvpView.showNews(newsEntity)
        }
    }

    inner class ShowErrorCommand(
        val msg: String,
        val errorRawRes: Int
    ) : ViewCommand<NewsItemView>("news", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: NewsItemView) {
            mvpView.showError(msg, errorRawRes)
        }
    }
}

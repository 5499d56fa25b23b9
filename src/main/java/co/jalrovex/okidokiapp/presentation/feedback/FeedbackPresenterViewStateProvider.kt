package co.jalrovex.okidokiapp.presentation.feedback

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each FeedbackPresenter its own FeedbackView state.
 */
class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on each call, so presenters never share recorded commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `FeedbackView$$State`()
}

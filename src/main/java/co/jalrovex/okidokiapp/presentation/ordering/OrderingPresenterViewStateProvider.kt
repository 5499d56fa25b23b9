package co.jalrovex.okidokiapp.presentation.ordering

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * OrderingPresenter's view is a plain MvpView, so its state holds no commands.
 */
class `OrderingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * An empty anonymous state: a view with no methods has nothing to record or replay.
     */
    override fun getViewState(): MvpViewState<out MvpView> = object : MvpViewState<MvpView>(), MvpView {}
}

package co.jalrovex.okidokiapp.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * MainPresenter's view is a plain MvpView, so its state holds no commands.
 */
class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * An empty anonymous state. No command is recorded, so nothing is replayed on reattach.
     */
    override fun getViewState(): MvpViewState<out MvpView> = object : MvpViewState<MvpView>(), MvpView {}
}

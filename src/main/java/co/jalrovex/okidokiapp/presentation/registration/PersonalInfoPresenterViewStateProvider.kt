package co.jalrovex.okidokiapp.presentation.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each PersonalInfoPresenter its own PersonalInfoView state.
 */
class `PersonalInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state object on every call; this provider caches nothing.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `PersonalInfoView$$State`()
}

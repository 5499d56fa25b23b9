package co.jalrovex.okidokiapp.presentation.customer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each PhoneUpdatePresenter its own UserInfoUpdateView state.
 */
class `PhoneUpdatePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new UserInfoUpdateView state for each call; this type is shared with the name and e-mail
     * screen.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `UserInfoUpdateView$$State`()
}

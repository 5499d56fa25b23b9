/*
 * Every getViewState call returns a new RegistrationEmailView state object rather than a shared
 * one.
 */
package co.jalrovex.okidokiapp.presentation.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each RegistrationEmailPresenter its own RegistrationEmailView state.
 */
class `RegistrationEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RegistrationEmailView$$State`()
}

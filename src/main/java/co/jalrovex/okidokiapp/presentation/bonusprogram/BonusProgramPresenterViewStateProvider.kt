package co.jalrovex.okidokiapp.presentation.bonusprogram

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each BonusProgramPresenter its own BonusProgramView state.
 */
class `BonusProgramPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so no two presenters share view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BonusProgramView$$State`()
}

/*
 * Moxy view state for UserFlowView, which has no commands to record or replay to attached views.
 */
package co.jalrovex.okidokiapp.presentation.userflow

import moxy.viewstate.MvpViewState

class `UserFlowView$$State` : MvpViewState<UserFlowView>(), UserFlowView

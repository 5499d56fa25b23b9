/*
 * Marker view contract for the user flow; it declares no commands of its own.
 */
package co.jalrovex.okidokiapp.presentation.userflow

import moxy.MvpView

interface UserFlowView : MvpView

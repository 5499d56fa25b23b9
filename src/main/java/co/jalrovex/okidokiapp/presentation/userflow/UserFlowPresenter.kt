package co.jalrovex.okidokiapp.presentation.userflow

import moxy.MvpPresenter

/**
 * The user flow's presenter; the flow's navigation lives in UserFlowFragment's router.
 */
class UserFlowPresenter : MvpPresenter<UserFlowView>()

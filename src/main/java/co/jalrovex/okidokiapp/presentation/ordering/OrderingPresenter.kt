package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.navigation.FlowRouter
import moxy.MvpPresenter
import moxy.MvpView

/**
 * The presenter of OrderingActivity, the older host of checkout (OrderingFlowFragment is the one
 * in use): back leaves through the router.
 */
class OrderingPresenter(private val router: FlowRouter) : MvpPresenter<MvpView>() {

    /**
     * Back always leaves through the router. The presenter keeps no other state.
     */
    fun onBackPressed() {
        router.exit()
    }
}

/*
 * Address wizard callbacks for the ordering flow. Add, update and delete all return to the
 * ordering info screen through backTo.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.okidokiapp.navigation.Screens

class OrderAddressWizardPartImpl(private val router: FlowRouter) : AddressWizardPart {
    override fun onAddAddressSuccess() {
        router.backTo(Screens.OrderingInfoScreen)
    }

    override fun onUpdateAddressSuccess() {
        router.backTo(Screens.OrderingInfoScreen)
    }

    override fun onDeleteAddressSuccess() {
        router.backTo(Screens.OrderingInfoScreen)
    }
}

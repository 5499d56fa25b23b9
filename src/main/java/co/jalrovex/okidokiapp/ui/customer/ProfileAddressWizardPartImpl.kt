/*
 * Ends the address step in the profile flow: a successful add, update or delete of an address each
 * exits the current screen through the flow router.
 */
package co.jalrovex.okidokiapp.ui.customer

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.okidokiapp.presentation.ordering.AddressWizardPart

class ProfileAddressWizardPartImpl(
    private val router: FlowRouter,
) : AddressWizardPart {
    override fun onAddAddressSuccess() {
        router.exit()
    }

    override fun onUpdateAddressSuccess() {
        router.exit()
    }

    override fun onDeleteAddressSuccess() {
        router.exit()
    }
}

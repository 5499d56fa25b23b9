/*
 * Callbacks for reacting after an address add, update or delete succeeds.
 */
package co.jalrovex.okidokiapp.presentation.ordering

interface AddressWizardPart {
    fun onAddAddressSuccess()
    fun onUpdateAddressSuccess()
    fun onDeleteAddressSuccess()
}

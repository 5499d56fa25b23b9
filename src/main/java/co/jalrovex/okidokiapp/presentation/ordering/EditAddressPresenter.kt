/*
 * Fills the address form once from the customer interactor's editable address, then sends the
 * changed or deleted address back through the same interactor. onFirstViewAttach takes the first
 * present value, keeps it in editableAddress and sets the inherited street. Until that happens,
 * updateAddress and deleteAddress return at once. Both requests go through run, which drives the
 * loader and sends field errors to the form and all other errors to a popup.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.presentation.customer.errorMessage
import io.reactivex.Completable
import moxy.InjectViewState

/**
 * Changes or deletes the editable address (set by the address list before opening this screen);
 * the wizard part of the flow decides where to go next.
 */
@InjectViewState
class EditAddressPresenter(
    router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val wizardPart: AddressWizardPart,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier
) : BaseNewAddressPresenter(router) {

    private var editableAddress: AddressEntity? = null

    /**
     * Empty values are skipped and firstElement stops after one address, so later changes to the
     * editable address do not refill the form.
     */
    override fun onFirstViewAttach() {
        customerInteractor.editableAddressObservable
            .filter { it.isPresent }
            .map { it.get() }
            .firstElement()
            .observeOn(schedulers.ui())
            .subscribe { address ->
                editableAddress = address
                // Seeds the base street so that saving without a new street search keeps the
                // current street.
                street = address.street
                viewState.setAddress(
                    address.street.name,
                    address.house,
                    address.apartment ?: "",
                    address.entrance ?: "",
                    address.floor ?: ""
                )
            }
            .connect()
    }

    override fun updateAddress(streetStr: String, houseStr: String, apartmentStr: String, entranceStr: String, floorStr: String) {
        val address = editableAddress ?: return
        val currentStreet = street ?: address.street
        // copy keeps the id and every field not set here. Blank optional fields become null, so an
        // apartment of "  " is cleared and " 12 " becomes "12".
        val changed = address.copy(
            street = currentStreet,
            house = houseStr.trim(),
            apartment = apartmentStr.trim().takeIf { it.isNotEmpty() },
            entrance = entranceStr.trim().takeIf { it.isNotEmpty() },
            floor = floorStr.trim().takeIf { it.isNotEmpty() }
        )
        run(customerInteractor.updateAddress(changed)) { wizardPart.onUpdateAddressSuccess() }
    }

    override fun deleteAddress() {
        val address = editableAddress ?: return
        run(customerInteractor.deleteAddress(address.id)) { wizardPart.onDeleteAddressSuccess() }
    }

    private fun run(request: Completable, onSuccess: () -> Unit) {
        viewState.showLoader(true)
        request
            .observeOn(schedulers.ui())
            .doFinally { viewState.showLoader(false) }
            .subscribe({ onSuccess() }, { error ->
                if (error is InputError && (error.has("STREET") || error.has("HOUSE"))) {
                    // This branch is reached only for input errors that name STREET or HOUSE;
                    // every other error, including other input errors, becomes a popup below.
                    handleInputError(error)
                } else {
                    messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error)))
                }
            })
            .connect()
    }
}

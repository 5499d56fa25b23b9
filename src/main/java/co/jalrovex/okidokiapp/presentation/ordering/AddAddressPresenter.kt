package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.presentation.customer.errorMessage
import moxy.InjectViewState

/**
 * Creates an address from the form; the new address becomes the selected delivery address, and
 * the wizard part of the flow decides where to go next.
 */
@InjectViewState
class AddAddressPresenter(
    router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val wizardPart: AddressWizardPart,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier
) : BaseNewAddressPresenter(router) {

    /**
     * The street comes from the search (streetStr only mirrors it); blank optional fields are
     * sent as absent.
     */
    override fun updateAddress(streetStr: String, houseStr: String, apartmentStr: String, entranceStr: String, floorStr: String) {
        // Hidden again in doFinally, which runs on success and on error alike.
        viewState.showLoader(true)
        // The house is trimmed but never turned into absent, so an empty one is sent as empty
        // text.
        customerInteractor.createAddress(
            street,
            houseStr.trim(),
            apartmentStr.trim().takeIf { it.isNotEmpty() },
            entranceStr.trim().takeIf { it.isNotEmpty() },
            floorStr.trim().takeIf { it.isNotEmpty() }
        )
            .observeOn(schedulers.ui())
            .doFinally { viewState.showLoader(false) }
            .subscribe({
                // Selected before the wizard moves on, so whatever comes next sees the new
                // address.
                customerInteractor.setSelectedDeliveryAddress(it)
                wizardPart.onAddAddressSuccess()
            }, { error ->
                if (error is InputError && (error.has("STREET") || error.has("HOUSE"))) {
                    // Only street and house errors are shown at the form; any other error, input
                    // or not, becomes a popup.
                    handleInputError(error)
                } else {
                    messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error)))
                }
            })
            .connect()
    }

    /**
     * A new address has nothing to delete: the screen just closes.
     */
    override fun deleteAddress() = onBackPressed()
}

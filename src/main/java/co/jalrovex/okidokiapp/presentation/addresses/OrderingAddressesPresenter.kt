/*
 * Keeps checkout's address list in step with CustomerInteractor. addressList feeds the shown rows
 * and the stored deliveryAddresses, and selectedDeliveryAddressObservable feeds the marked id.
 * loadAddresses requests a reload whose result arrives only through addressList, because its
 * success callback is empty.
 */
package co.jalrovex.okidokiapp.presentation.addresses

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.presentation.mapper.AddressModelMapper
import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import moxy.InjectViewState

/**
 * The address choice in checkout: the selected delivery address is marked, and a row chooses its
 * address and returns to the order.
 */
@InjectViewState
class OrderingAddressesPresenter(
    private val router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val addressModelMapper: AddressModelMapper,
    private val schedulers: SchedulersProvider
) : BaseAddressesPresenter(router, customerInteractor) {

    override fun onFirstViewAttach() {
        // Empty values are skipped, so the view keeps its previous list.
        customerInteractor.addressList()
            .filter { it.isPresent }
            .map { it.get() }
            .observeOn(schedulers.ui())
            .subscribe { addresses ->
                deliveryAddresses = addresses
                viewState.showAddresses(addresses.map { addressModelMapper.map(it) })
            }
            .connect()
        customerInteractor.selectedDeliveryAddressObservable
            .filter { it.isPresent }
            .map { it.get().id }
            .observeOn(schedulers.ui())
            .subscribe { viewState.setSelectedAddress(it) }
            .connect()
        loadAddresses()
    }

    fun loadAddresses() {
        viewState.showLoader()
        customerInteractor.loadAddressList()
            .observeOn(schedulers.ui())
            .subscribe({ }, { viewState.showError() })
            .connect()
    }

    override fun onAddressClicked(address: DeliveryAddressModel) {
        // Rows are matched by id against the last list received. A row whose id is not in that
        // list, for example 7 when the list holds 3 and 5, selects nothing and does not close the
        // screen.
        deliveryAddresses.find { it.id == address.id }?.let {
            customerInteractor.setSelectedDeliveryAddress(it)
            router.exit()
        }
    }
}

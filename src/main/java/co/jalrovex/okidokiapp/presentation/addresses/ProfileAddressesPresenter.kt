/*
 * Shows the profile's saved addresses: the addressList subscription stores the domain addresses in
 * deliveryAddresses and shows their mapped rows, and loadAddresses shows the loader before
 * requesting a reload. Unlike the checkout presenter, it does not follow the selected address, and
 * a click goes to the base class's edit handling.
 */
package co.jalrovex.okidokiapp.presentation.addresses

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.presentation.mapper.AddressModelMapper
import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import moxy.InjectViewState

/**
 * The profile's address list: a row opens the address for editing.
 */
@InjectViewState
class ProfileAddressesPresenter(
    router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val addressModelMapper: AddressModelMapper,
    private val schedulers: SchedulersProvider
) : BaseAddressesPresenter(router, customerInteractor) {

    /**
     * The list follows addressList, which every add, edit and delete reloads.
     */
    override fun onFirstViewAttach() {
        // Empty values are skipped, which leaves the shown list unchanged.
        customerInteractor.addressList()
            .filter { it.isPresent }
            .map { it.get() }
            .observeOn(schedulers.ui())
            .subscribe { addresses ->
                deliveryAddresses = addresses
                viewState.showAddresses(addresses.map { addressModelMapper.map(it) })
            }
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

    /**
     * Every row goes to onEditAddressClicked. Here router is a plain constructor parameter, used
     * only through BaseAddressesPresenter.
     */
    override fun onAddressClicked(address: DeliveryAddressModel) = onEditAddressClicked(address)
}

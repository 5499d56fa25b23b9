package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor
import co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor
import co.jalrovex.okidokiapp.navigation.AddressesScreen
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.model.AddressEditType
import co.jalrovex.okidokiapp.presentation.model.AddressesScreenType
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsDelivery
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant

/**
 * The pickup points of the checkout's catalog as a list to choose from; the chosen one is handed
 * to the checkout's OrderingInteractor. In the delivery form of the list a click goes on to the
 * saved addresses.
 */
class AddressListPresenter(
    private val router: FlowRouter,
    private val ordersInteractor: OrdersInteractor,
    private val orderingInteractor: OrderingInteractor,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    @IsDelivery isDeliveryWrapper: PrimitiveWrapper<Boolean?>,
    @IsRestaurant isRestaurantWrapper: PrimitiveWrapper<Boolean>
) : BasePresenter<AddressListView>() {

    /**
     * A null delivery flag counts as pickup.
     */
    private val isDelivery = isDeliveryWrapper.value == true
    /**
     * Decides which terminals are requested.
     */
    private val isRestaurant = isRestaurantWrapper.value

    private var terminals: List<DeliveryTerminalEntity> = emptyList()

    override fun onFirstViewAttach() {
        loadTerminals()
    }

    private fun loadTerminals() {
        viewState.showLoading()
        ordersInteractor.getDeliveryTerminals(isRestaurant)
            .observeOn(schedulers.ui())
            .subscribe({
                // Kept for click lookup. A click before loading finishes finds nothing and is
                // ignored.
                terminals = it
                viewState.showAddresses(it)
            }, {
                // The message is fixed and does not depend on the error.
                viewState.showError(resourceManager.getString(R.string.ordering_terminals_error), R.raw.anim_error)
            })
            .connect()
    }

    /**
     * The id is a terminal's id, or in the delivery form an address id (-1 when none is chosen).
     */
    fun onAddressClick(id: Int) {
        // In the delivery form the id is not looked up at all: every click opens the saved
        // addresses.
        if (isDelivery) {
            router.navigateTo(AddressesScreen(AddressesScreenType.ORDERING))
            return
        }
        // An unknown id is ignored and the screen stays open. A match is handed over and the
        // screen closes.
        terminals.find { it.id == id }?.let {
            orderingInteractor.selectAddress(it)
            router.exit()
        }
    }

    fun onNewAddressClick() {
        router.navigateTo(Screens.NewAddressScreen(AddressEditType.ADD))
    }

    fun onBackPressed() {
        router.exit()
    }
}

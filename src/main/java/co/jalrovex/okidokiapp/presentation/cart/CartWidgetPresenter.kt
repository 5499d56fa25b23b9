package co.jalrovex.okidokiapp.presentation.cart

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import moxy.InjectViewState

/**
 * The cart summary bar: the selected catalog's cart count and total, shown while the cart holds
 * something; the free-delivery line only for delivery.
 */
@InjectViewState
class CartWidgetPresenter(
    private val cartInteractor: CartInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val router: FlowRouter,
    private val schedulers: SchedulersProvider
) : BasePresenter<CartWidgetView>() {

    /**
     * Null until the first cart arrives, which then shows or hides the widget without animation.
     */
    private var isWidgetShown: Boolean? = null

    /**
     * Errors are ignored, so a failing stream leaves the widget as it last was.
     */
    override fun onFirstViewAttach() {
        // The cart is taken together with its catalog type, so a type switch never pairs the new
        // type with the old cart.
        catalogInteractor.catalogTypeObservable()
            .switchMap { type ->
                val cartObservable = when (type) {
                    CatalogType.RESTAURANT -> cartInteractor.restaurantCartObservable()
                    CatalogType.DELIVERY -> cartInteractor.deliveryCartObservable()
                }
                // Each cart goes out together with the type it was chosen for.
                cartObservable.map { cart -> cart to type }
            }
            .observeOn(schedulers.ui())
            .subscribe({ (cart, type) -> showCart(cart, type) }, {})
            .connect()
    }

    fun onCartClicked() {
        router.navigateTo(Screens.CartScreen)
    }

    private fun showCart(cart: CartEntity, type: CatalogType) {
        // An empty cart hides the widget, but its info is still sent below.
        val show = cart.totalQuantity > 0
        // The widget slides only when it appears or goes, not on every change of the cart.
        if (isWidgetShown != show) {
            viewState.showWidget(show, isWidgetShown != null)
            // This is updated after the view call, so the animate flag compares against the value
            // before this cart.
            isWidgetShown = show
        }
        // The third value is the sum left until free courier delivery. With a minimum of 1000 and
        // a total of 750 it is 250. With a total of 1200 it is -200.
        viewState.setCartInfo(
            cart.totalQuantity,
            cart.newTotalPrice,
            cart.orderMinSumRequiredForFreeCourierDelivery - cart.newTotalPrice,
            type == CatalogType.DELIVERY
        )
    }
}

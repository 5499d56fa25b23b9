/*
 * Two streams start on first attach: a one-time load of the product, and a subscription to either
 * the restaurant or the delivery cart, chosen by isRestaurant. They share the product and quantity
 * fields. Whichever stream arrives second puts the quantity on the view, so the view never gets a
 * quantity before the product. The cart buttons do nothing until the product has loaded; each
 * hands a Completable from CartInteractor to modifyCart, and the new count comes back through the
 * cart stream.
 */
package co.jalrovex.okidokiapp.presentation.product

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.ApiError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import io.reactivex.Completable
import moxy.InjectViewState

/**
 * The product card: the product by its id, and its quantity in the catalog's cart.
 */
@InjectViewState
class ProductPresenter(
    private val productId: PrimitiveWrapper<Int>,
    @IsRestaurant private val isRestaurant: PrimitiveWrapper<Boolean>,
    private val catalogInteractor: CatalogInteractor,
    private val cartInteractor: CartInteractor,
    private val cartProductEntityMapper: CartProductEntityMapper,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<ProductView>() {

    /**
     * Null until the load succeeds; it gates the buttons and the quantity updates.
     */
    private var product: ProductEntity? = null
    private var quantity = 0

    override fun onFirstViewAttach() {
        viewState.showLoading()
        catalogInteractor.getProduct(productId.value)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                product = it
                viewState.renderProduct(it)
                // Shows a quantity that the cart may have delivered before the product arrived.
                viewState.setQuantity(quantity)
            }, { error ->
                // The card has no error state of its own: the message pops up and the card closes.
                showError(error)
                router.exit()
            })
            .connect()

        (if (isRestaurant.value) cartInteractor.restaurantCartObservable() else cartInteractor.deliveryCartObservable())
            .observeOn(schedulers.ui())
            .subscribe({ cart ->
                quantity = cart.products.firstOrNull { it.id == productId.value }?.quantity ?: 0
                // The quantity is the matching cart row's count, or 0 when the product is not in
                // the cart: a row with id 7 and quantity 2 gives 2 for product 7. Before the
                // product is known, the quantity is only stored.
                if (product != null) viewState.setQuantity(quantity)
            }, {})
            .connect()
    }

    fun onAddToCartClicked() {
        val product = product ?: return
        // The mapped product goes in with whatever quantity the mapper gives, not the tracked
        // count.
        modifyCart(cartInteractor.increaseQuantity(cartProductEntityMapper.map(product), isRestaurant.value))
    }

    fun onIncreaseClicked() {
        val product = product ?: return
        // Unlike adding, this copies the tracked count in first: with 2 in the cart,
        // increaseQuantity gets a product with quantity 2.
        val cartProduct = cartProductEntityMapper.map(product).copy(quantity = quantity)
        modifyCart(cartInteractor.increaseQuantity(cartProduct, isRestaurant.value))
    }

    fun onDecreaseClicked() {
        val product = product ?: return
        // As with adding, the tracked count is not copied into the product.
        modifyCart(cartInteractor.decreaseQuantity(cartProductEntityMapper.map(product), isRestaurant.value))
    }

    fun onAuthClick() {
        router.navigateTo(Screens.LoginPhoneScreen)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Success does nothing here; the view's count changes only when the followed cart emits.
     */
    private fun modifyCart(modification: Completable) {
        modification
            .observeOn(schedulers.ui())
            .subscribe({}, { error ->
                if (error is NotAuthorized) viewState.showUnathorizedError() else showError(error)
            })
            .connect()
    }

    private fun showError(error: Throwable) {
        // A non-ApiError, or an ApiError with a null message, gets the catalog load text.
        val message = (error as? ApiError)?.message ?: resourceManager.getString(R.string.catalog_error_load)
        messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message))
    }
}

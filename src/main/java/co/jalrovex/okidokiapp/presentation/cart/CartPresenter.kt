/*
 * On first attach, the presenter subscribes to the cart, update-in-progress and recommendations
 * streams of the one cart that isRestaurant selects. It keeps the latest cart and recommendations
 * so position-based clicks find the item the view shows. Every change and refresh reports failures
 * through showError as a popup, while the view is updated from the streams, not from the calls.
 * updateOrderButton merges the cart and the two progress flags and sends only changed states. For
 * delivery, a product of the day is loaded with a one-second countdown that hides it at zero and
 * is disposed in onDestroy.
 */
package co.jalrovex.okidokiapp.presentation.cart

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.ApiError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.error.CartModificationError
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.CatalogType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

/**
 * One cart, the restaurant one when the CatalogType flag is true, else the delivery one. Changes go
 * to the server through CartInteractor, and the view follows the cart stream. The order button
 * shows for a cart with products and loads while the cart is being changed or checked before
 * ordering.
 */
@InjectViewState
class CartPresenter(
    @CatalogType isRestaurantWrapper: PrimitiveWrapper<Boolean?>,
    private val cartInteractor: CartInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val cartProductEntityMapper: CartProductEntityMapper,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<CartView>() {

    /**
     * A null wrapper value counts as delivery; the flag is fixed for the presenter's lifetime, so
     * every stream and call below targets the same cart.
     */
    private val isRestaurant = isRestaurantWrapper.value == true

    /**
     * Latest cart from the stream; while it is null the order button reads a quantity of 0.
     */
    private var cart: CartEntity? = null
    /**
     * Last list sent to the view, so onRecommendedClick maps a view position to the same item.
     */
    private var recommendations: List<RecommendedProductEntity> = emptyList()
    private var productOfTheDay: ProductEntity? = null
    /**
     * Replaced on each new campaign and disposed in onDestroy, since it is never passed to
     * connect.
     */
    private var productOfTheDayTimer: Disposable? = null

    private var isUpdateInProgress = false
    private var isOrderingCheckInProgress = false
    /**
     * Last (has products, loading) pair sent to the view; null at first, so the first
     * updateOrderButton call always sends.
     */
    private var orderButtonState: Pair<Boolean, Boolean>? = null

    override fun onFirstViewAttach() {
        viewState.setTitle(
            resourceManager.getString(
                if (isRestaurant) R.string.cart_restaurant_title else R.string.cart_delivery_title
            )
        )
        if (!isRestaurant) viewState.showDeliveryLink()
        // Runs before any cart arrives, so the view starts from (false, false): button hidden and
        // not loading.
        updateOrderButton()

        // Its success value is ignored here; only a failure reaches the view, as a popup.
        reloadCart()

        cartObservable()
            .observeOnUi()
            .subscribe {
                cart = it
                viewState.setCart(it)
                updateOrderButton()
            }
            .connect()

        updateInProgressObservable()
            .observeOnUi()
            .subscribe {
                isUpdateInProgress = it
                updateOrderButton()
            }
            .connect()

        recommendationsObservable()
            .observeOnUi()
            .subscribe {
                recommendations = it
                viewState.setRecommendations(it)
            }
            .connect()

        // Kept subscribed with empty handlers, so neither its completion nor its errors reach the
        // view.
        recommendationsSubscription()
            .subscribe({}, {})
            .connect()

        loadProductOfTheDay()
    }

    override fun onDestroy() {
        // The timer is the one subscription not handed to connect, so without this it would keep
        // ticking into the view after destroy.
        productOfTheDayTimer?.dispose()
        super.onDestroy()
    }

    fun reloadCart() {
        cartInteractor.refreshCart(isRestaurant)
            .subscribe({}, ::showError)
            .connect()
    }

    fun refresh() {
        // doFinally below clears the indicator on success, error or disposal alike.
        viewState.setRefreshing(true)
        cartInteractor.refreshCart(isRestaurant)
            .doFinally { viewState.setRefreshing(false) }
            .subscribe({}, ::showError)
            .connect()
        // Reloading also restarts the countdown with the new campaign's seconds left.
        loadProductOfTheDay()
    }

    /**
     * The position goes to the interactor unchanged, together with the cart flag.
     */
    fun onIncreaseClick(position: Int) =
        modify(cartInteractor.increaseQuantity(position, isRestaurant))

    fun onDecreaseClick(position: Int) =
        modify(cartInteractor.decreaseQuantity(position, isRestaurant))

    fun onRemoveClick(position: Int) =
        modify(cartInteractor.removeFromCart(position, isRestaurant))

    fun onRecommendedClick(position: Int) {
        // An out-of-range position is ignored.
        val product = recommendations.getOrNull(position) ?: return
        modify(cartInteractor.increaseQuantity(cartProductEntityMapper.map(product), isRestaurant))
    }

    /**
     * A product already in the cart gets one more; otherwise it is added.
     */
    fun onProductOfTheDayCartClick() {
        val product = productOfTheDay ?: return
        // The cart's own entry, with its current quantity, is passed when the product is already
        // there; otherwise the product is mapped to a new cart entry.
        val cartProduct = cart?.products?.firstOrNull { it.id == product.id }
            ?: cartProductEntityMapper.map(product)
        modify(cartInteractor.increaseQuantity(cartProduct, isRestaurant))
    }

    /**
     * The cart is read again from the server first, so ordering starts from what the server holds.
     */
    fun goToOrdering() {
        // Ignores repeated taps while a check runs; the flag is set before updateOrderButton so
        // the button shows loading at once.
        if (isOrderingCheckInProgress) return
        isOrderingCheckInProgress = true
        updateOrderButton()
        cartInteractor.refreshCart(isRestaurant)
            .doFinally {
                // Reset in doFinally, so success, failure and disposal all end the loading state.
                isOrderingCheckInProgress = false
                updateOrderButton()
            }
            .subscribe({ cart ->
                if (cart.products.isNotEmpty()) {
                    // If the refreshed cart turns out empty, the screen stays as it is without a
                    // message.
                    router.navigateTo(Screens.OrderingFlowScreen(isRestaurant))
                }
            }, ::showError)
            .connect()
    }

    fun onBackPressed() = router.exit()

    private fun modify(completable: Completable) {
        completable
            .subscribe({}, ::showError)
            .connect()
    }

    private fun cartObservable(): Observable<CartEntity> =
        if (isRestaurant) cartInteractor.restaurantCartObservable()
        else cartInteractor.deliveryCartObservable()

    private fun updateInProgressObservable(): Observable<Boolean> =
        if (isRestaurant) cartInteractor.restaurantCartUpdateInProgressObservable
        else cartInteractor.deliveryCartUpdateInProgressObservable

    private fun recommendationsObservable(): Observable<List<RecommendedProductEntity>> =
        if (isRestaurant) cartInteractor.restaurantRecommendationsObservable()
        else cartInteractor.deliveryRecommendationsObservable()

    private fun recommendationsSubscription(): Completable =
        if (isRestaurant) cartInteractor.restaurantRecommendationsSubscription()
        else cartInteractor.deliveryRecommendationsSubscription()

    /**
     * For example, a cart holding 3 items during an ordering check gives (true, true), shown and
     * loading; the same pair again sends nothing.
     */
    private fun updateOrderButton() {
        val state = Pair(
            (cart?.totalQuantity ?: 0) > 0,
            isUpdateInProgress || isOrderingCheckInProgress
        )
        if (state != orderButtonState) {
            orderButtonState = state
            viewState.showOrderButton(state.first, state.second)
        }
    }

    /**
     * The product of the day belongs to the delivery catalog, so only the delivery cart offers it,
     * counting down the campaign's time left.
     */
    private fun loadProductOfTheDay() {
        // The restaurant cart never loads it, so productOfTheDay stays null and the click handler
        // returns early.
        if (isRestaurant) return
        // Failures are ignored, leaving any earlier product and timer as they were.
        catalogInteractor.loadProductOfTheDay()
            .subscribe({ campaign ->
                productOfTheDay = campaign.product
                viewState.setProductOfTheDay(campaign.product)
                startProductOfTheDayTimer(campaign.secondsLeft)
            }, {})
            .connect()
    }

    private fun startProductOfTheDayTimer(secondsLeft: Long) {
        productOfTheDayTimer?.dispose()
        // With secondsLeft 3 it emits 3, 2, 1, 0, the first at once; takeUntil passes the 0 and
        // then completes, so the last tick hides the product. A value of 0 or less hides it on the
        // first tick.
        productOfTheDayTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { secondsLeft - it }
            .takeUntil { it <= 0 }
            .observeOnUi()
            .subscribe { left ->
                if (left > 0) {
                    viewState.setProductOfTheDayTimer(formatTimeLeft(left))
                } else {
                    productOfTheDay = null
                    viewState.setProductOfTheDay(null)
                }
            }
    }

    /**
     * Hours are not capped: 90061 seconds gives 25:01:01. Locale.ROOT keeps the digits ASCII
     * whatever the device locale.
     */
    private fun formatTimeLeft(seconds: Long): String =
        String.format(
            Locale.ROOT, "%02d:%02d:%02d",
            seconds / 3600, seconds % 3600 / 60, seconds % 60
        )

    private fun showError(error: Throwable) {
        // The first matching branch wins, so the order of these checks decides the message when an
        // error matches more than one type.
        val message = when (error) {
            is NotAuthorized -> resourceManager.getString(R.string.dialog_auth_message)
            is CartModificationError ->
                if (error.invalidProductIdsPositions.isNotEmpty()) {
                    resourceManager.getString(R.string.cart_product_not_available)
                } else {
                    resourceManager.getString(R.string.cart_quantity_not_allowed)
                }
            is ApiError -> error.message ?: resourceManager.getString(R.string.cart_update_error)
            else -> resourceManager.getString(R.string.cart_update_error)
        }
        messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message))
    }
}

/*
 * Routes cart reads and edits between a restaurant cart and a delivery cart, with "current"
 * streams that follow whichever cart the selected catalog type names. Edits pass through
 * authRequired and then CartRepository.modifyCart; the position-based variants first read the
 * latest cart to find the product. Recommendations take two steps: a recommendations subscription
 * fetches lists into per-cart relays, and the recommendation observables combine those relays with
 * the cart to hide products already in it. repeatOrder sends an order's products as one batch and
 * maps the cart's refusals back to order positions.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.error.CartModificationError
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CartModificationEntity
import co.jalrovex.okidokiapp.domain.CartProductEntity
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.error.RepeatOrderError
import co.jalrovex.okidokiapp.domain.repository.CartRepository
import co.jalrovex.okidokiapp.toothpick.qualifier.RepeatOrderSubject

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.Subject

import javax.inject.Singleton

/**
 * The relays below belong to this singleton and are shared by every caller, so one running
 * recommendations subscription feeds every recommendation observer.
 */
@Singleton
class CartInteractor(
    private val cartRepository: CartRepository,
    private val customerInteractor: CustomerInteractor,
    private val catalogInteractor: CatalogInteractor,
    @RepeatOrderSubject private val repeatOrderSubject: Subject<Boolean>
) {

    /**
     * Holds the latest recommendation list for each cart. Only cartRecommendationsSubscription
     * writes it, and the BehaviorRelay replays the last list to late subscribers without ever
     * terminating.
     */
    private var deliveryCartRecommendationsRelay = BehaviorRelay.create<List<RecommendedProductEntity>>()
    private var restaurantCartRecommendationsRelay = BehaviorRelay.create<List<RecommendedProductEntity>>()

    val restaurantCartUpdateInProgressObservable: Observable<Boolean>
        get() = cartRepository.restaurantCartUpdateInProgressObservable

    val deliveryCartUpdateInProgressObservable: Observable<Boolean>
        get() = cartRepository.deliveryCartUpdateInProgressObservable

    /**
     * switchMap drops the previous cart stream whenever the catalog type changes, so only the
     * selected cart's emissions pass through.
     */
    val currentCartObservable: Observable<CartEntity>
        get() = catalogInteractor.catalogTypeObservable()
            .switchMap { catalogType ->
                when (catalogType) {
                    CatalogType.RESTAURANT -> cartRepository.restaurantCartObservable
                    CatalogType.DELIVERY -> cartRepository.deliveryCartObservable
                }
            }

    val currentCartUpdateErrorObservable: Observable<Throwable>
        get() = catalogInteractor.catalogTypeObservable()
            .switchMap { catalogType ->
                when (catalogType) {
                    CatalogType.RESTAURANT -> cartRepository.restaurantCartUpdateErrorObservable
                    CatalogType.DELIVERY -> cartRepository.deliveryCartUpdateErrorObservable
                }
            }

    val currentCartUpdateInProgressObservable: Observable<Boolean>
        get() = catalogInteractor.catalogTypeObservable()
            .switchMap { catalogType ->
                when (catalogType) {
                    CatalogType.RESTAURANT -> cartRepository.restaurantCartUpdateInProgressObservable
                    CatalogType.DELIVERY -> cartRepository.deliveryCartUpdateInProgressObservable
                }
            }

    fun deliveryCartObservable(): Observable<CartEntity> = cartRepository.deliveryCartObservable

    fun restaurantCartObservable(): Observable<CartEntity> = cartRepository.restaurantCartObservable

    /**
     * combineLatest emits nothing until both the cart and the relay have a value, so this stays
     * silent until deliveryRecommendationsSubscription has pushed a list. Example: recommendations
     * with ids 1, 2 and 3 and a cart holding id 2 give ids 1 and 3.
     */
    fun deliveryRecommendationsObservable(): Observable<List<RecommendedProductEntity>> =
        Observable.combineLatest(
            deliveryCartObservable(),
            deliveryCartRecommendationsRelay,
            BiFunction { cart: CartEntity, recommendations: List<RecommendedProductEntity> ->
                recommendations.filter { item -> cart.products.none { it.id == item.id } }
            }
        )

    fun restaurantRecommendationsObservable(): Observable<List<RecommendedProductEntity>> =
        Observable.combineLatest(
            restaurantCartObservable(),
            restaurantCartRecommendationsRelay,
            BiFunction { cart: CartEntity, recommendations: List<RecommendedProductEntity> ->
                recommendations.filter { item -> cart.products.none { it.id == item.id } }
            }
        )

    /**
     * These Completables do the fetching, and they must stay subscribed for the recommendation
     * observables to update.
     */
    fun deliveryRecommendationsSubscription(): Completable = cartRecommendationsSubscription(false)

    fun restaurantRecommendationsSubscription(): Completable = cartRecommendationsSubscription(true)

    /**
     * The new quantity comes from the passed product, not from the cart's current state: a product
     * passed with quantity 2 is set to 3.
     */
    fun increaseQuantity(product: CartProductEntity, isRestaurant: Boolean): Completable =
        authRequired {
            cartRepository.modifyCart(
                listOf(CartModificationEntity(product.id, product.quantity + 1, true)),
                isRestaurant
            ).ignoreElement()
        }

    /**
     * Indexes the products of the first cart emission, so position refers to the list as the
     * repository currently holds it.
     */
    fun increaseQuantity(position: Int, isRestaurant: Boolean): Completable =
        authRequired {
            cartObservable(isRestaurant).firstOrError()
                .flatMapCompletable { cart -> increaseQuantity(cart.products[position], isRestaurant) }
        }

    /**
     * The quantity is read from the cart by id rather than from the argument. A cart quantity of 3
     * is set to 2, while a quantity of 1, or a product missing from the cart, falls through to
     * removal.
     */
    fun decreaseQuantity(product: CartProductEntity, isRestaurant: Boolean): Completable =
        authRequired {
            cartObservable(isRestaurant).firstOrError()
                .flatMapCompletable { cart ->
                    val cartProduct = cart.products.firstOrNull { it.id == product.id }
                    if (cartProduct != null && cartProduct.quantity > 1) {
                        cartRepository.modifyCart(
                            listOf(CartModificationEntity(product.id, cartProduct.quantity - 1, true)),
                            isRestaurant
                        ).ignoreElement()
                    } else {
                        removeFromCart(product, isRestaurant)
                    }
                }
        }

    fun decreaseQuantity(position: Int, isRestaurant: Boolean): Completable =
        authRequired {
            cartObservable(isRestaurant).firstOrError()
                .flatMapCompletable { cart -> decreaseQuantity(cart.products[position], isRestaurant) }
        }

    /**
     * Removal is expressed as quantity 0 for the product's id, and it is sent once the cart has
     * emitted.
     */
    fun removeFromCart(product: CartProductEntity, isRestaurant: Boolean): Completable =
        authRequired {
            cartObservable(isRestaurant).firstOrError()
                .flatMapCompletable {
                    cartRepository.modifyCart(
                        listOf(CartModificationEntity(product.id, 0, true)),
                        isRestaurant
                    ).ignoreElement()
                }
        }

    fun removeFromCart(position: Int, isRestaurant: Boolean): Completable =
        authRequired {
            cartObservable(isRestaurant).firstOrError()
                .flatMapCompletable { cart -> removeFromCart(cart.products[position], isRestaurant) }
        }

    fun repeatOrder(order: OrderEntity, excludePositions: List<Int>): Single<CartEntity> {
        val productsAdd = mutableListOf<CartModificationEntity>()

        // Exclusion is checked with indexOf, so a product equal to an earlier entry takes that
        // entry's position; repeatError applies the same rule, which keeps request and order
        // positions aligned.
        order.products.forEach {
            if (!excludePositions.contains(order.products.indexOf(it))) {
                productsAdd.add(CartModificationEntity(it.id, it.quantity, false))
            }
        }

        // The selection side effects run only after the repository succeeds, so a failed repeat
        // leaves the catalog type untouched. An empty batch is still sent. Positions the cart
        // refuses come back as the order's own positions, together with the excluded ones.
        return cartRepository.modifyCart(productsAdd, order.isRestaurant)
            .doOnSuccess {
                // Signals through the injected subject that a repeat happened, then switches the
                // catalog to the order's type so the current-cart streams follow the repeated
                // cart.
                repeatOrderSubject.onNext(true)
                catalogInteractor.setSelectedCatalogType(
                    if (order.isRestaurant) CatalogType.RESTAURANT else CatalogType.DELIVERY
                )
            }
            .onErrorResumeNext {
                // Only CartModificationError is translated; every other error passes through
                // unchanged.
                Single.error<CartEntity>(if (it is CartModificationError) repeatError(order, excludePositions, it) else it)
            }
    }

    /** The cart reports positions of the request, which holds the order's products without the excluded ones. */
    private fun repeatError(order: OrderEntity, excludePositions: List<Int>, error: CartModificationError): RepeatOrderError {
        // sent maps each request position to its order position using the same filter as
        // repeatOrder. Example: four products with position 1 excluded give sent = [0, 2, 3], and
        // an error naming request position 1 maps to order position 2, yielding {1, 2}.
        val sent = order.products.indices.filter { order.products.indexOf(order.products[it]) !in excludePositions }
        // getOrNull drops positions beyond the request, and a position named in both lists appears
        // once because the result is a set.
        val unavailable = (error.invalidProductIdsPositions + error.invalidQuantityPositions).mapNotNull { sent.getOrNull(it) }
        return RepeatOrderError(order, excludePositions.toSet() + unavailable)
    }

    /**
     * Delegates straight to the repository, with no sign-in check.
     */
    fun refreshCart(isRestaurant: Boolean): Single<CartEntity> = cartRepository.refreshCart(isRestaurant)

    private fun cartObservable(isRestaurant: Boolean) =
        if (isRestaurant) restaurantCartObservable() else deliveryCartObservable()

    private fun cartUpdateInProgressObservable(isRestaurant: Boolean) =
        if (isRestaurant) restaurantCartUpdateInProgressObservable
        else deliveryCartUpdateInProgressObservable

    /**
     * Sign-in is checked when this is called, not when the returned Completable is subscribed.
     * When the customer is signed out, the repository is never touched and subscribers get
     * NotAuthorized.
     */
    private fun authRequired(function: () -> Completable): Completable {
        return if (customerInteractor.isSignedIn) function()
        else Completable.error(NotAuthorized())
    }

    /**
     * Pairs each cart with its update flag, so a fetch starts only for a cart state that has
     * settled.
     */
    private fun cartRecommendationsSubscription(isRestaurant: Boolean): Completable =
        Observable.combineLatest(
            cartObservable(isRestaurant),
            cartUpdateInProgressObservable(isRestaurant),
            BiFunction { cart: CartEntity, updateInProgress: Boolean -> Pair(cart, updateInProgress) }
        )
            // reload recommendations only once the cart is no longer being updated
            .filter { (_, updateInProgress) -> !updateInProgress }
            .switchMapSingle { (cart) ->
                if (cart.products.isEmpty())
                    // An empty cart yields an empty list without asking the repository. A failed
                    // fetch also becomes an empty list, so one error does not end the
                    // subscription. switchMapSingle discards a pending fetch when a newer settled
                    // cart arrives.
                    Single.just(emptyList())
                else
                    cartRepository.getRecommendations(isRestaurant)
                        .onErrorResumeNext { Single.just(emptyList<RecommendedProductEntity>()) }
            }
            .doOnNext {
                // Results go into the relay rather than downstream, and ignoreElements keeps the
                // Completable running until a cart source ends or the caller disposes it.
                if (isRestaurant) restaurantCartRecommendationsRelay.accept(it)
                else deliveryCartRecommendationsRelay.accept(it)
            }
            .ignoreElements()
}

package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CartModificationEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.domain.entities.cart.CartModification
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Holds two separate carts, delivery and restaurant, each with its own cart stream, error stream
 * and in-progress stream.
 */
interface CartRepository {

    fun refreshCart(force: Boolean): Single<CartEntity>

    fun getDeliveryCartObservable(): Observable<CartEntity>

    fun getRestaurantCartObservable(): Observable<CartEntity>

    /**
     * Applies a batch of changes to the delivery cart when delivery is true, otherwise to the
     * restaurant cart.
     */
    fun modifyCart(modifications: List<CartModificationEntity>, delivery: Boolean): Single<CartEntity>

    /**
     * Returns nothing, so callers see the outcome only through the cart, error and in-progress
     * observables.
     */
    fun modifyCart(modification: CartModification, delivery: Boolean)

    fun getDeliveryCartUpdateErrorObservable(): Observable<Throwable>

    fun getDeliveryCartUpdateInProgressObservable(): Observable<Boolean>

    fun getRestaurantCartUpdateErrorObservable(): Observable<Throwable>

    fun getRestaurantCartUpdateInProgressObservable(): Observable<Boolean>

    fun getRecommendations(forceReload: Boolean): Single<List<RecommendedProductEntity>>

}

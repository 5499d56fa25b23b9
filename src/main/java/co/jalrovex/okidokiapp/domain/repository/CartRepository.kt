/*
 * Declares the operations for two separate carts, delivery and restaurant, chosen by the
 * isRestaurant flag on each call. Each cart has its own cart, update-error and in-progress
 * streams. refreshCart, the batch modifyCart and getRecommendations each answer once through a
 * Single.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CartModificationEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.domain.entities.cart.CartModification
import io.reactivex.Observable
import io.reactivex.Single

interface CartRepository {

    fun refreshCart(isRestaurant: Boolean): Single<CartEntity>

    val deliveryCartObservable: Observable<CartEntity>

    val restaurantCartObservable: Observable<CartEntity>

    /**
     * Applies a batch of changes to the restaurant cart when isRestaurant is true, otherwise to
     * the delivery cart.
     */
    fun modifyCart(modifications: List<CartModificationEntity>, isRestaurant: Boolean): Single<CartEntity>

    /**
     * Returns nothing, so a caller sees the outcome of this single change only through the cart,
     * error and in-progress observables.
     */
    fun modifyCart(modification: CartModification, isRestaurant: Boolean)

    val deliveryCartUpdateErrorObservable: Observable<Throwable>

    val deliveryCartUpdateInProgressObservable: Observable<Boolean>

    val restaurantCartUpdateErrorObservable: Observable<Throwable>

    val restaurantCartUpdateInProgressObservable: Observable<Boolean>

    fun getRecommendations(isRestaurant: Boolean): Single<List<RecommendedProductEntity>>

}

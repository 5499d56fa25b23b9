/*
 * Contract for a cart source that exposes the cart, an update-in-progress flag and update errors
 * as streams, with calls to modify or refresh the cart.
 */
package co.jalrovex.okidokiapp.data.datasource

import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CartModificationEntity
import co.jalrovex.okidokiapp.domain.entities.cart.CartModification
import io.reactivex.Observable
import io.reactivex.Single

interface CartDataSource {

    fun getCartObservable(): Observable<CartEntity>

    fun getCartUpdateInProgressObservable(): Observable<Boolean>

    fun getCartUpdateErrorObservable(): Observable<Throwable>

    /**
     * Returns nothing; unlike the list overload, no Single carries the resulting cart.
     */
    fun modifyCart(modification: CartModification)

    fun modifyCart(modification: List<CartModificationEntity>): Single<CartEntity>

    fun refreshCart(): Single<CartEntity>

}

/*
 * Runs CartInteractor, fetched from the app's Toothpick scope after launch, against the test
 * server's delivery cart, and checks the product-to-quantity map the server holds after each
 * change. Each test signs in, may seed the server cart, launches the app and calls refreshCart
 * before changing anything, so that the position-based calls have a loaded cart to index into. The
 * await helpers block on a TestObserver until the Rx source terminates and assert it ended without
 * error. latest waits for a first value, settles, then takes the last value seen.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import toothpick.Toothpick

/** CartInteractor's rules, run on the started app's own interactor against the server's delivery cart. */
class CartInteractorTest : AppTest() {

    /**
     * These are getters, not stored values, so the scope and interactor are looked up each time a
     * test uses them, which is after launch().
     */
    private val scope get() = Toothpick.openScope(OkdApplication.APP_SCOPE)
    private val interactor get() = scope.getInstance(CartInteractor::class.java)

    @Test
    fun quantityRules() {
        putInCart(signIn(), 101 to 2)
        launch()
        // The loaded cart holds one line for product 101, which is what position 0 refers to in
        // the position-based calls below.
        val margherita = await(interactor.refreshCart(false)).products.single()

        // Increase sets the given product's quantity plus one.
        await(interactor.increaseQuantity(margherita, false))
        assertEquals(mapOf(101 to 3), deliveryCart())
        // Position 0 is that single line, so the server's 3 becomes 4.
        await(interactor.increaseQuantity(0, false))
        assertEquals(mapOf(101 to 4), deliveryCart())

        // Decrease takes one from the cart's quantity, whatever the product holds; at one it removes.
        await(interactor.decreaseQuantity(margherita.copy(quantity = 1), false))
        assertEquals(mapOf(101 to 3), deliveryCart())
        await(interactor.removeFromCart(0, false))
        assertEquals(emptyMap<Int, Int>(), deliveryCart())
        // After the removal the cart is empty, so a copy with quantity 0 puts the product back
        // with quantity 1.
        await(interactor.increaseQuantity(margherita.copy(quantity = 0), false))
        assertEquals(mapOf(101 to 1), deliveryCart())
        // At quantity 1, decreasing position 0 removes the line, which leaves the server cart
        // empty.
        await(interactor.decreaseQuantity(0, false))
        assertEquals(emptyMap<Int, Int>(), deliveryCart())
    }

    @Test
    fun positionOutOfRangeFailsAndLeavesTheCart() {
        signIn()
        launch()
        await(interactor.refreshCart(false))
        // The cart is empty, so position 3 is out of range for all three calls, and each one must
        // end with IndexOutOfBoundsException.
        for (change in listOf(interactor.increaseQuantity(3, false), interactor.decreaseQuantity(3, false),
                interactor.removeFromCart(3, false))) {
            val observer = change.test()
            waitUntil("the change to end") { observer.isTerminated }
            assertTrue(observer.errors().single() is IndexOutOfBoundsException)
        }
        // None of the failed calls changed the server cart.
        assertEquals(emptyMap<Int, Int>(), deliveryCart())
    }

    @Test
    fun recommendationsLeaveOutWhatIsInTheCart() {
        putInCart(signIn(), 101 to 1)
        launch()
        await(interactor.refreshCart(false))
        // The list is loaded through this subscription while latest reads the observable, and the
        // subscription is disposed once a list has been read.
        val loading = interactor.deliveryRecommendationsSubscription().subscribe({}, {})
        val first = latest(interactor.deliveryRecommendationsObservable())
        loading.dispose()
        // Product 115 is recommended while only 101 is in the cart.
        assertTrue(first.any { it.id == 115 })

        // A product taken into the cart leaves the list held, before the list is asked for again.
        val morse = scope.getInstance(CartProductEntityMapper::class.java).map(first.first { it.id == 115 })
        await(interactor.increaseQuantity(morse, false))
        // List minus an element keeps the order of the rest, so the held list must be the first
        // one with 115 taken out and nothing reordered.
        assertEquals(first.map { it.id } - 115, latest(interactor.deliveryRecommendationsObservable()).map { it.id })
    }

    private fun <T> await(single: Single<T>): T {
        val observer: TestObserver<T> = single.test()
        waitUntil("the single") { observer.isTerminated }
        observer.assertNoErrors()
        return observer.values().single()
    }

    private fun await(completable: Completable) {
        val observer = completable.test()
        waitUntil("the change") { observer.isTerminated }
        observer.assertNoErrors()
    }

    private fun <T> latest(observable: io.reactivex.Observable<T>): T {
        val observer = observable.test()
        waitUntil("a value") { observer.valueCount() > 0 }
        // Settling lets any later emissions arrive, so the value returned is the latest one and
        // not just the first.
        settle(200)
        observer.dispose()
        return observer.values().last()
    }
}

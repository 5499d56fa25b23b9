package co.jalrovex.okidokiapp.data.datasource

import co.jalrovex.okidokiapp.data.CartModificationBody
import co.jalrovex.okidokiapp.data.CartModificationProductBody
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.network.CartErrorMapper
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.CartEntityDataMapper
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CartModificationEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.entities.cart.CartModification
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * One cart kept on the server (the delivery or the restaurant one, by catalogType), with the last
 * cart known in a relay.
 *
 * The server sets absolute quantities (0 removes), so relative changes are turned into absolute
 * ones from the cart first. A batch is sent at once and its result is the server's cart. Single
 * modifications are applied to the held cart at once and sent together once updateDelay ms pass
 * without another one; a refused update is reported on the error stream and the server's cart is
 * taken back.
 */
internal class RemoteCartDataSource(
    private val api: OkdApi,
    private val catalogType: CatalogType,
    private val cartMapper: CartEntityDataMapper,
    private val errorMapper: CartErrorMapper,
    updateDelay: Long,
    private val schedulersProvider: SchedulersProvider
) : CartDataSource {

    /**
     * Empty until the first load or modification; a subscriber then gets the last cart at once.
     */
    private val cartRelay = BehaviorRelay.create<CartEntity>()
    /**
     * Starts false; publishProgress emits only when the value changes.
     */
    private val inProgressRelay = BehaviorRelay.createDefault(false)
    private val errorRelay = PublishRelay.create<Throwable>()
    /**
     * Fired by each single modification; the debounce in init turns a burst into one send.
     */
    private val modificationRelay = PublishRelay.create<Unit>()

    /** Products changed by single modifications and not sent yet, in the order first changed. */
    private val pendingProductIds = LinkedHashSet<Int>()
    /**
     * Counts sends under way; progress stays on while any runs, even after the pending set is
     * cleared.
     */
    private var runningUpdates = 0
    /**
     * Keeps loadIfEmpty from starting a second load while one runs.
     */
    private var runningLoads = 0

    init {
        // With an updateDelay of 500, taps at 0, 200 and 400 ms give one send at 900 ms; concatMap
        // starts each send only after the previous one ends.
        modificationRelay
            .debounce(updateDelay, TimeUnit.MILLISECONDS, schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .concatMapCompletable { sendPendingModifications() }
            .subscribe()
    }

    /**
     * The first subscriber to a cart never loaded starts its loading.
     */
    override fun getCartObservable(): Observable<CartEntity> =
        cartRelay.doOnSubscribe { loadIfEmpty() }

    override fun getCartUpdateInProgressObservable(): Observable<Boolean> = inProgressRelay

    override fun getCartUpdateErrorObservable(): Observable<Throwable> = errorRelay

    override fun modifyCart(modification: CartModification) {
        // Shown before the server hears of it; with no cart held yet, the change applies to an
        // empty one.
        cartRelay.accept((cartRelay.value ?: CartEntity()).applyModification(modification))
        // Only the id is kept: the quantity is read from the held cart at send time, so repeated
        // taps on one product merge.
        pendingProductIds.add(modification.product.id)
        // Changes waiting to be sent count as in progress.
        publishProgress()
        modificationRelay.accept(Unit)
    }

    /**
     * Sends the list in its order (error keys name positions in it) and publishes the cart the
     * server returns. A failure ends the Single, mapped by CartErrorMapper.
     */
    override fun modifyCart(modification: List<CartModificationEntity>): Single<CartEntity> =
        Single.defer { cartToModify(modification) }
            .flatMap { cart ->
                val modifications = toRequestModifications(cart, modification)
                // Errors are mapped against this exact list, since error keys name positions in
                // it.
                api.modifyCart(CartModificationBody(catalogType, modifications))
                    .map { cartMapper.map(it) }
                    .onErrorResumeNext { error: Throwable ->
                        Single.error(errorMapper.map(error, modifications, cart.products))
                    }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe {
                runningUpdates++
                publishProgress()
            }
            .doOnSuccess { cartRelay.accept(it) }
            .doFinally {
                // doFinally also runs on dispose, so a cancelled batch doesn't leave progress on.
                runningUpdates--
                publishProgress()
            }
            // The cart state is kept on the ui thread, whatever thread subscribes.
            .subscribeOn(schedulersProvider.ui())

    /**
     * The result is always returned, but it is not shown while single changes wait to be sent.
     */
    override fun refreshCart(): Single<CartEntity> =
        api.cartDetails(catalogType)
            .map { cartMapper.map(it) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { runningLoads++ }
            .doOnSuccess {
                // Single modifications not sent yet would be lost from the shown cart.
                if (pendingProductIds.isEmpty()) cartRelay.accept(it)
            }
            .doFinally { runningLoads-- }

    private fun loadIfEmpty() {
        // A cart already held, or a load already running, means no new load.
        if (!cartRelay.hasValue() && runningLoads == 0) {
            // Errors are dropped here; the relay still has no value, so the next subscriber tries
            // again.
            refreshCart().subscribe({}, {})
        }
    }

    /**
     * Relative changes need the server's current quantities; absolute ones only need a cart to
     * map errors to its products.
     */
    private fun cartToModify(modifications: List<CartModificationEntity>): Single<CartEntity> {
        val cart = cartRelay.value
        // Any relative change, or no cart held, fetches the server's cart fresh.
        return if (cart != null && modifications.all { it.isAbsolute }) {
            Single.just(cart)
        } else {
            api.cartDetails(catalogType).map { cartMapper.map(it) }
        }
    }

    /**
     * A relative change adds to the quantity reached so far, so a product listed twice gets both
     * changes.
     */
    private fun toRequestModifications(
        cart: CartEntity,
        modifications: List<CartModificationEntity>
    ): List<CartModificationProductBody> {
        val quantities = HashMap<Int, Int>()
        cart.products.forEach { quantities[it.id] = it.quantity }
        return modifications.map {
            // E.g. with 2 of product 7 in the cart, +1 then +3 on 7 send 3 then 6; an absolute 5
            // then +1 sends 5 then 6.
            val quantity = if (it.isAbsolute) it.count else (quantities[it.productId] ?: 0) + it.count
            quantities[it.productId] = quantity
            CartModificationProductBody(it.productId, quantity)
        }
    }

    /**
     * Sends the quantities that the held cart now shows for the changed products.
     */
    private fun sendPendingModifications(): Completable {
        val cart = cartRelay.value ?: CartEntity()
        val modifications = pendingProductIds.map { id ->
            CartModificationProductBody(id, cart.products.firstOrNull { it.id == id }?.quantity ?: 0)
        }
        // Cleared before sending, so changes made during the request wait for the next send.
        pendingProductIds.clear()
        // A send queued behind a running one may find that an earlier one already took the pending
        // products.
        if (modifications.isEmpty()) {
            publishProgress()
            return Completable.complete()
        }
        // Counted before the request, since the pending set is already empty and progress would
        // otherwise go false.
        runningUpdates++
        publishProgress()
        return api.modifyCart(CartModificationBody(catalogType, modifications))
            .map { cartMapper.map(it) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSuccess {
                // Newer changes are already shown and will be sent next.
                if (pendingProductIds.isEmpty()) cartRelay.accept(it)
            }
            .ignoreElement()
            .onErrorResumeNext { error ->
                errorRelay.accept(errorMapper.map(error, modifications, cart.products))
                // The held cart shows changes the server refused: take the server's cart back.
                refreshCart().ignoreElement().onErrorComplete()
            }
            .doFinally {
                runningUpdates--
                publishProgress()
            }
    }

    private fun publishProgress() {
        // E.g. a tap, then its send, then the reply give true, true, false.
        val inProgress = runningUpdates > 0 || pendingProductIds.isNotEmpty()
        if (inProgressRelay.value != inProgress) inProgressRelay.accept(inProgress)
    }
}

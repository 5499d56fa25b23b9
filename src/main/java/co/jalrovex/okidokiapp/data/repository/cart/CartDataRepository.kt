/*
 * Routes each cart call by isRestaurant to one of two RemoteCartDataSource instances. Both are
 * built once, in the constructor, with the same api, mappers, schedulers and update delay but a
 * different CatalogType. Each source keeps its own cart, progress and error streams, so the two
 * carts share no state. Recommendations skip both sources: they go straight to the api, with the
 * catalog type folded into a Base64 JSON query.
 */
package co.jalrovex.okidokiapp.data.repository.cart

import co.jalrovex.network.encodeToBase64
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.RecommendedProductNetworkModel
import co.jalrovex.okidokiapp.data.datasource.CartDataSource
import co.jalrovex.okidokiapp.data.datasource.RemoteCartDataSource
import co.jalrovex.okidokiapp.data.network.CartErrorMapper
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.CartEntityDataMapper
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CartModificationEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.entities.cart.CartModification
import co.jalrovex.okidokiapp.domain.repository.CartRepository
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.CartUpdateDelay
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The delivery and the restaurant carts, each a CartDataSource of its own on the server's cart of
 * that catalog type.
 */
internal class CartDataRepository(
    private val api: OkdApi,
    private val schedulersProvider: SchedulersProvider,
    cartEntityDataMapper: CartEntityDataMapper,
    cartErrorMapper: CartErrorMapper,
    @CartUpdateDelay cartUpdateDelay: PrimitiveWrapper<Long>
) : CartRepository {

    /**
     * Both sources take cartUpdateDelay, unwrapped from PrimitiveWrapper, as the debounce in
     * milliseconds before pending single modifications are sent.
     */
    private val deliveryCart: CartDataSource = RemoteCartDataSource(
        api, CatalogType.DELIVERY, cartEntityDataMapper, cartErrorMapper,
        cartUpdateDelay.value, schedulersProvider
    )

    private val restaurantCart: CartDataSource = RemoteCartDataSource(
        api, CatalogType.RESTAURANT, cartEntityDataMapper, cartErrorMapper,
        cartUpdateDelay.value, schedulersProvider
    )

    /**
     * Each read delegates to the source, whose stream starts a load on subscribe if no cart has
     * been loaded yet.
     */
    override val deliveryCartObservable: Observable<CartEntity>
        get() = deliveryCart.getCartObservable()

    override val restaurantCartObservable: Observable<CartEntity>
        get() = restaurantCart.getCartObservable()

    override val deliveryCartUpdateErrorObservable: Observable<Throwable>
        get() = deliveryCart.getCartUpdateErrorObservable()

    override val deliveryCartUpdateInProgressObservable: Observable<Boolean>
        get() = deliveryCart.getCartUpdateInProgressObservable()

    override val restaurantCartUpdateErrorObservable: Observable<Throwable>
        get() = restaurantCart.getCartUpdateErrorObservable()

    override val restaurantCartUpdateInProgressObservable: Observable<Boolean>
        get() = restaurantCart.getCartUpdateInProgressObservable()

    /**
     * The fetched cart replaces the shown one only while no single modification is waiting to be
     * sent.
     */
    override fun refreshCart(isRestaurant: Boolean): Single<CartEntity> =
        cart(isRestaurant).refreshCart()

    /**
     * Returns the server's cart after the batch; relative changes make the source fetch current
     * quantities first.
     */
    override fun modifyCart(
        modifications: List<CartModificationEntity>,
        isRestaurant: Boolean
    ): Single<CartEntity> = cart(isRestaurant).modifyCart(modifications)

    /**
     * Shown in the cart at once and sent after the debounce; failures arrive on that cart's error
     * stream, not here.
     */
    override fun modifyCart(modification: CartModification, isRestaurant: Boolean) =
        cart(isRestaurant).modifyCart(modification)

    /**
     * The server leaves out the products already in that cart and those that can't be ordered.
     */
    override fun getRecommendations(isRestaurant: Boolean): Single<List<RecommendedProductEntity>> {
        // Builds {"type":"DELIVERY"} or {"type":"RESTAURANT"}, then sends Base64 of its UTF-8 text
        // on one line.
        val params = JsonObject()
        params.addProperty("type", catalogType(isRestaurant).toString())
        // A null items list gives an empty list. Each item is mapped with prices divided by 100: a
        // price of 12990 kopecks becomes 129.9, and a null newPrice stays null.
        return api.cartRecommendations(params.toString().encodeToBase64())
            .map { response -> response.items.orEmpty().map(::mapRecommendedProduct) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    /**
     * false means the delivery cart.
     */
    private fun cart(isRestaurant: Boolean) = if (isRestaurant) restaurantCart else deliveryCart

    /**
     * The enum name is the wire form, so toString yields DELIVERY or RESTAURANT.
     */
    private fun catalogType(isRestaurant: Boolean) =
        if (isRestaurant) CatalogType.RESTAURANT else CatalogType.DELIVERY

    /** Prices come in kopecks. */
    private fun mapRecommendedProduct(model: RecommendedProductNetworkModel) =
        RecommendedProductEntity(
            id = model.id,
            image = model.image,
            name = model.name,
            price = model.price / 100.0,
            newPrice = model.newPrice?.div(100.0),
            weight = model.weight,
            servingSize = model.servingSize,
            servingUnit = model.servingUnit,
            preorderDisabled = model.preorderDisabled
        )
}

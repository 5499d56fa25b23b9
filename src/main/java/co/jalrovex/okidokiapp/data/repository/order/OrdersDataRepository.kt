/*
 * Turns the app's order requests into OkdApi calls and maps the replies into domain entities. The
 * public order methods only choose the catalog type, the pickup flag and the place key (address_id
 * or terminal_id), then hand them to one of three private builders, dates, calculate and create,
 * which fill a Gson JsonObject. Order lists and details are zipped with the status list, which is
 * fetched once and then held in the statuses field. Every returned Single is subscribed on the io
 * scheduler.
 */
package co.jalrovex.okidokiapp.data.repository.order

import co.jalrovex.network.encodeToBase64
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.OrderStatusNetworkModel
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.OrderEntityDataMapper
import co.jalrovex.okidokiapp.data.repository.mappers.OrderPriceEntityDataMapper
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.domain.OrderCreateInfoEntity
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderPriceEntity
import co.jalrovex.okidokiapp.domain.PaymentType
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.OrdersRepository
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateTimeFormat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Orders on the server: the dates, price and creation of delivery, pickup and restaurant pickup
 * orders, and the order history joined with the status names. Restaurant orders are pickup orders
 * of the restaurant catalog. Dates go both ways in the @ApiDateTimeFormat form.
 */
internal class OrdersDataRepository(
    private val api: OkdApi,
    private val schedulersProvider: SchedulersProvider,
    private val orderPriceMapper: OrderPriceEntityDataMapper,
    private val orderMapper: OrderEntityDataMapper,
    @ApiDateTimeFormat dateTimeFormatWrapper: PrimitiveWrapper<String>
) : OrdersRepository {

    private val dateTimeFormat = dateTimeFormatWrapper.value

    /**
     * The status names are fixed on the server, so they are loaded once and kept.
     */
    private var statuses: List<OrderStatusNetworkModel>? = null

    /**
     * This uses the delivery catalog with is_pickup false and the address id as the place. A null
     * dateFrom makes dateTo alone the delivery moment.
     */
    override fun calculateDeliveryOrder(
        paymentType: PaymentType,
        dateFrom: Date?,
        dateTo: Date,
        address: AddressEntity,
        points: Int,
        promoCode: String?
    ): Single<OrderPriceEntity> =
        calculate(CatalogType.DELIVERY, false, paymentType, dateFrom, dateTo, points, promoCode) {
            addProperty("address_id", address.id)
        }

    /**
     * Sends the same fields as calculateDeliveryOrder plus the customer data. deliveryDate is sent
     * as given, without the day-and-time merge used when pricing.
     */
    override fun createDeliveryOrder(
        name: String,
        email: String,
        paymentType: PaymentType,
        points: Int,
        deliveryDate: Date,
        address: AddressEntity,
        comment: String,
        selectedGifts: HashMap<String, List<Int>>,
        callNeeded: Boolean,
        promoCode: String?,
        persons: Int
    ): Single<OrderCreateInfoEntity> =
        create(
            CatalogType.DELIVERY, false, name, email, paymentType, points, deliveryDate, comment,
            selectedGifts, callNeeded, promoCode, persons
        ) {
            addProperty("address_id", address.id)
        }

    override fun deliveryDates(address: AddressEntity): Single<List<Date>> =
        dates(CatalogType.DELIVERY) { addProperty("address_id", address.id) }

    /**
     * Pickup still uses the delivery catalog. Only is_pickup true and terminal_id in place of
     * address_id set it apart from delivery.
     */
    override fun calculatePickupOrder(
        paymentType: PaymentType,
        dateFrom: Date?,
        dateTo: Date,
        terminal: DeliveryTerminalEntity,
        points: Int,
        promoCode: String?
    ): Single<OrderPriceEntity> =
        calculate(CatalogType.DELIVERY, true, paymentType, dateFrom, dateTo, points, promoCode) {
            addProperty("terminal_id", terminal.id)
        }

    override fun createPickupOrder(
        name: String,
        email: String,
        paymentType: PaymentType,
        points: Int,
        pickupDate: Date,
        terminal: DeliveryTerminalEntity,
        comment: String,
        selectedGifts: HashMap<String, List<Int>>,
        callNeeded: Boolean,
        promoCode: String?,
        persons: Int
    ): Single<OrderCreateInfoEntity> =
        create(
            CatalogType.DELIVERY, true, name, email, paymentType, points, pickupDate, comment,
            selectedGifts, callNeeded, promoCode, persons
        ) {
            addProperty("terminal_id", terminal.id)
        }

    /**
     * Takes a bare terminal id rather than a DeliveryTerminalEntity, and otherwise sends the same
     * kind of request as deliveryDates.
     */
    override fun pickupDates(terminalId: Int): Single<List<Date>> =
        dates(CatalogType.DELIVERY) { addProperty("terminal_id", terminalId) }

    /**
     * Differs from calculatePickupOrder only in the catalog type, which also selects the
     * restaurant cart that calculate reads.
     */
    override fun calculateRestaurantPickupOrder(
        paymentType: PaymentType,
        dateFrom: Date?,
        dateTo: Date,
        terminal: DeliveryTerminalEntity,
        points: Int,
        promoCode: String?
    ): Single<OrderPriceEntity> =
        calculate(CatalogType.RESTAURANT, true, paymentType, dateFrom, dateTo, points, promoCode) {
            addProperty("terminal_id", terminal.id)
        }

    override fun createRestaurantPickupOrder(
        name: String,
        email: String,
        paymentType: PaymentType,
        points: Int,
        pickupDate: Date,
        terminal: DeliveryTerminalEntity,
        comment: String,
        selectedGifts: HashMap<String, List<Int>>,
        callNeeded: Boolean,
        promoCode: String?,
        persons: Int
    ): Single<OrderCreateInfoEntity> =
        create(
            CatalogType.RESTAURANT, true, name, email, paymentType, points, pickupDate, comment,
            selectedGifts, callNeeded, promoCode, persons
        ) {
            addProperty("terminal_id", terminal.id)
        }

    override fun restaurantPickupDates(terminalId: Int): Single<List<Date>> =
        dates(CatalogType.RESTAURANT) { addProperty("terminal_id", terminalId) }

    /**
     * The page number goes into a JSON object that is sent base64-encoded; for example, page 2 is
     * encoded from {"page":2}. The zip waits for both the list and the statuses and fails if
     * either fails, and a null items list maps as empty.
     */
    override fun ordersList(page: Int): Single<List<OrderEntity>> {
        val params = JsonObject()
        params.addProperty("page", page)
        return Single.zip(
            api.ordersList(params.toString().encodeToBase64()),
            orderStatuses(),
            BiFunction { response, statuses -> orderMapper.map(response.items.orEmpty(), statuses) }
        ).subscribeOn(schedulersProvider.io())
    }

    /**
     * The details call takes the id directly, with no encoded JSON, and the mapper receives the
     * statuses alongside the order.
     */
    override fun orderById(orderId: Long): Single<OrderEntity> =
        Single.zip(
            api.orderDetails(orderId),
            orderStatuses(),
            BiFunction { order, statuses -> orderMapper.map(order, statuses) }
        ).subscribeOn(schedulersProvider.io())

    /**
     * Each name goes through PaymentType.fromString, and the list is then sorted by PaymentType's
     * natural order, so the server's order is not kept.
     */
    override fun paymentTypes(isRestaurant: Boolean): Single<List<PaymentType>> =
        api.paymentTypes(catalogType(isRestaurant))
            .map { response -> response.items.orEmpty().map { PaymentType.fromString(it) }.sorted() }
            .subscribeOn(schedulersProvider.io())

    /**
     * Only the id and address of each terminal are kept, and a null items list gives an empty
     * list.
     */
    override fun deliveryTerminals(isRestaurant: Boolean): Single<List<DeliveryTerminalEntity>> =
        api.deliveryTerminals(catalogType(isRestaurant))
            .map { response -> response.items.orEmpty().map { DeliveryTerminalEntity(it.id, it.address) } }
            .subscribeOn(schedulersProvider.io())

    private fun catalogType(isRestaurant: Boolean) =
        if (isRestaurant) CatalogType.RESTAURANT else CatalogType.DELIVERY

    /**
     * Returns the held list if there is one; otherwise it fetches the list and stores it only on
     * success, so after a failure the next call tries again. Calls made before the first fetch
     * succeeds each go to the server. No scheduler is set here because the caller's subscribeOn
     * covers it.
     */
    private fun orderStatuses(): Single<List<OrderStatusNetworkModel>> =
        statuses?.let { Single.just(it) }
            ?: api.orderStatuses()
                .map { it.items.orEmpty() }
                .doOnSuccess { statuses = it }

    /**
     * All three date queries use the deliveryDates endpoint and are told apart by type and the
     * place key. Gson's JsonObject keeps insertion order, so type comes first in the encoded
     * string. A string that does not fit the pattern makes parse throw, and the Single ends with
     * that error.
     */
    private fun dates(type: CatalogType, place: JsonObject.() -> Unit): Single<List<Date>> {
        val params = JsonObject()
        params.addProperty("type", type.toString())
        params.place()
        return api.deliveryDates(params.toString().encodeToBase64())
            .map { response -> response.items.orEmpty().map { formatter().parse(it)!! } }
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * The price is computed by the server from the user's cart of that catalog type; the cart is
     * read with it, because the mapper takes the products from the cart.
     */
    private fun calculate(
        type: CatalogType,
        isPickup: Boolean,
        paymentType: PaymentType,
        dateFrom: Date?,
        dateTo: Date,
        points: Int,
        promoCode: String?,
        place: JsonObject.() -> Unit
    ): Single<OrderPriceEntity> {
        val params = JsonObject()
        params.addProperty("type", type.toString())
        params.addProperty("is_pickup", isPickup)
        params.place()
        params.addProperty("payment_type", paymentType.name.toLowerCase(Locale.ROOT))
        params.addProperty("delivery_date", formatter().format(dateTime(dateFrom, dateTo)))
        params.addProperty("bonus_points", points)
        // A null promoCode is added as a JSON null, so the key is still sent.
        params.addProperty("promo_code", promoCode)
        // The cart call uses the same catalog type, so delivery and pickup prices read the
        // delivery cart and restaurant prices read the restaurant cart. A failure of either call
        // fails the zip.
        return Single.zip(
            api.calculateOrder(params.toString().encodeToBase64()),
            api.cartDetails(type),
            BiFunction { price, cart -> orderPriceMapper.map(price, cart) }
        ).subscribeOn(schedulersProvider.io())
    }

    /**
     * Sends the body to createOrder as a JsonObject, not base64-encoded as in calculate and dates.
     * The date is formatted as given, so the caller must pass the full moment.
     */
    private fun create(
        type: CatalogType,
        isPickup: Boolean,
        name: String,
        email: String,
        paymentType: PaymentType,
        points: Int,
        date: Date,
        comment: String,
        selectedGifts: HashMap<String, List<Int>>,
        callNeeded: Boolean,
        promoCode: String?,
        persons: Int,
        place: JsonObject.() -> Unit
    ): Single<OrderCreateInfoEntity> {
        // Each gift program id becomes a key whose value is the array of chosen variant ids; for
        // example, "7" to [1, 3] becomes {"7":[1,3]}, and an empty map sends "gifts":{}.
        val gifts = JsonObject()
        selectedGifts.forEach { (programId, variantIds) ->
            gifts.add(programId, JsonArray().apply { variantIds.forEach { add(it) } })
        }
        val body = JsonObject()
        body.addProperty("type", type.toString())
        body.addProperty("is_pickup", isPickup)
        body.addProperty("name", name)
        body.addProperty("email", email)
        body.addProperty("payment_type", paymentType.name.toLowerCase(Locale.ROOT))
        body.addProperty("bonus_points", points)
        body.addProperty("delivery_date", formatter().format(date))
        body.place()
        body.addProperty("comment", comment)
        body.add("gifts", gifts)
        body.addProperty("promo_code", promoCode)
        body.addProperty("call_needed", callNeeded)
        body.addProperty("persons", persons)
        return api.createOrder(body)
            .map { OrderCreateInfoEntity(it.orderId, it.paymentUrl) }
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Without a day, dateTo is the moment itself; with one, it gives the hour and minute on that
     * day.
     */
    private fun dateTime(dateFrom: Date?, dateTo: Date): Date {
        if (dateFrom == null) return dateTo
        // For example, if dateFrom is a day D at 00:00 and dateTo is any day at 18:45:30.250, the
        // result is D at 18:45:00.000. Both calendars use the device's default time zone.
        val timeCalendar = Calendar.getInstance().apply { time = dateTo }
        return Calendar.getInstance().apply {
            time = dateFrom
            set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    // SimpleDateFormat is not thread-safe, so each use gets its own.
    private fun formatter() = SimpleDateFormat(dateTimeFormat, Locale.US)
}

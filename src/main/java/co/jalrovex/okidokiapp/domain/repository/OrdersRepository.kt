/*
 * Declares order pricing, creation and time-slot lookup for three paths: delivery to an address,
 * pickup at a terminal, and restaurant pickup at a terminal. Each path has a calculate call
 * returning an OrderPriceEntity, a create call returning an OrderCreateInfoEntity and a dates call
 * listing available Dates. Order history is paged by page number, and payment types and terminals
 * depend on isRestaurant.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.domain.OrderCreateInfoEntity
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderPriceEntity
import co.jalrovex.okidokiapp.domain.PaymentType
import io.reactivex.Single
import java.util.Date
import java.util.HashMap

interface OrdersRepository {

    /**
     * dateFrom may be null while dateTo is always given; promoCode may be null when no code is
     * entered.
     */
    fun calculateDeliveryOrder(
        paymentType: PaymentType,
        dateFrom: Date?,
        dateTo: Date,
        address: AddressEntity,
        points: Int,
        promoCode: String?
    ): Single<OrderPriceEntity>

    /**
     * selectedGifts maps a gift program id to its chosen variant ids. The calculate and create
     * calls take the same payment type, points and promo code.
     */
    fun createDeliveryOrder(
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
    ): Single<OrderCreateInfoEntity>

    /**
     * Dates are looked up by the delivery address, while both pickup variants take only a terminal
     * id.
     */
    fun deliveryDates(address: AddressEntity): Single<List<Date>>

    fun calculatePickupOrder(
        paymentType: PaymentType,
        dateFrom: Date?,
        dateTo: Date,
        terminal: DeliveryTerminalEntity,
        points: Int,
        promoCode: String?
    ): Single<OrderPriceEntity>

    /**
     * Same fields as createDeliveryOrder, with a terminal in place of the address and pickupDate
     * in place of deliveryDate.
     */
    fun createPickupOrder(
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
    ): Single<OrderCreateInfoEntity>

    fun pickupDates(terminalId: Int): Single<List<Date>>

    fun calculateRestaurantPickupOrder(
        paymentType: PaymentType,
        dateFrom: Date?,
        dateTo: Date,
        terminal: DeliveryTerminalEntity,
        points: Int,
        promoCode: String?
    ): Single<OrderPriceEntity>

    /**
     * Same shape as createPickupOrder; the restaurant variants form a separate path with their own
     * calculate and dates calls.
     */
    fun createRestaurantPickupOrder(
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
    ): Single<OrderCreateInfoEntity>

    fun restaurantPickupDates(terminalId: Int): Single<List<Date>>

    fun ordersList(page: Int): Single<List<OrderEntity>>

    /**
     * Takes a Long id, while terminal ids elsewhere in this interface are Int.
     */
    fun orderById(orderId: Long): Single<OrderEntity>

    /**
     * isRestaurant selects the set of payment types offered (restaurant or delivery catalog).
     */
    fun paymentTypes(isRestaurant: Boolean): Single<List<PaymentType>>

    /**
     * isRestaurant selects the terminals of the restaurant or the delivery catalog.
     */
    fun deliveryTerminals(isRestaurant: Boolean): Single<List<DeliveryTerminalEntity>>

}

/*
 * Checks order form input, prices delivery and pickup orders, creates orders through
 * OrdersRepository, and keeps the current gifts with their selected variants. Each successful
 * price calculation replaces the gift list with the gifts from its result, keeps earlier
 * selections where it can, and publishes the list through giftsRelay. selectGiftProduct and
 * deselectAllGifts edit that same list. createOrder reads the selected variants from it, so gift
 * choices reach an order only after a calculation has filled the list. The restaurant flag, read
 * once, switches pickup dates, payment types, pricing and creation to restaurant-specific
 * repository calls.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.Analytics
import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.domain.GiftEntity
import co.jalrovex.okidokiapp.domain.OrderCreateInfoEntity
import co.jalrovex.okidokiapp.domain.OrderPriceEntity
import co.jalrovex.okidokiapp.domain.PaymentType
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.domain.error.NotEnoughDataToCalculate
import co.jalrovex.okidokiapp.domain.repository.OrdersRepository
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import co.jalrovex.okidokiapp.toothpick.qualifier.OpenHistorySubject
import co.jalrovex.okidokiapp.toothpick.qualifier.OrderCreationSubject

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Single

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.roundToInt

class OrderingInteractor(
    private val ordersRepository: OrdersRepository,
    private val analytics: Analytics,
    @IsRestaurant private val isRestaurantWrapper: PrimitiveWrapper<Boolean>,
    @OrderCreationSubject private val orderCreationSubject: Relay<Boolean>,
    @OpenHistorySubject private val openHistorySubject: Relay<Boolean>
) {

    /**
     * Read once at construction; a later change to the wrapper's value does not reach this
     * interactor.
     */
    private val isRestaurant = isRestaurantWrapper.value

    /**
     * Holds the gifts that the other methods share; giftsRelay emits this same list instance, so
     * subscribers see it change in place when it is refilled.
     */
    private val giftsList = ArrayList<GiftEntity>()
    /**
     * Starts with an empty list, so a subscriber gets a value before any calculation has run.
     */
    private val giftsRelay = BehaviorRelay.createDefault<List<GiftEntity>>(listOf())

    private val addressSelectionRelay = BehaviorRelay.create<Any>()
    private val streetSelectionRelay = BehaviorRelay.create<StreetEntity>()

    fun selectAddress(address: Any) {
        addressSelectionRelay.accept(address)
    }

    fun getDeliveryDates(address: AddressEntity) = ordersRepository.deliveryDates(address)

    fun getPickupDates(terminalId: Int) =
        if (isRestaurant) ordersRepository.restaurantPickupDates(terminalId)
        else ordersRepository.pickupDates(terminalId)

    fun getPaymentTypes() = ordersRepository.paymentTypes(isRestaurant)

    fun createOrder(
        username: String,
        isDelivery: Boolean,
        paymentType: PaymentType,
        bonus: Double,
        deliveryDate: Date?,
        deliveryTime: Date?,
        pickupDate: Date?,
        pickupTime: Date?,
        address: AddressEntity?,
        terminal: DeliveryTerminalEntity?,
        comment: String,
        callNeeded: Boolean,
        promo: String,
        email: String,
        persons: Int
    ): Single<OrderCreateInfoEntity> {
        // Name and email are always checked, but only the first missing field of the place, date
        // and time chain is reported; a delivery with neither address nor date gives only
        // "DELIVERY ADDRESS".
        val invalidInputList = ArrayList<String>()
        if (username.isEmpty()) invalidInputList.add("NAME")
        if (email.isEmpty()) invalidInputList.add("EMAIL")
        if (isDelivery) {
            if (address == null) invalidInputList.add("DELIVERY ADDRESS")
            else if (deliveryDate == null) invalidInputList.add("DELIVERY DATE")
            else if (deliveryTime == null) invalidInputList.add("DELIVERY TIME")
        } else {
            if (terminal == null) invalidInputList.add("DELIVERY TERMINAL")
            else if (pickupDate == null) invalidInputList.add("PICKUP DATE")
            else if (pickupTime == null) invalidInputList.add("PICKUP TIME")
        }
        // The failure goes back as an error Single instead of a throw, so the subscriber receives
        // InputError with every collected field name.
        if (invalidInputList.isNotEmpty())
            return Single.error(InputError(invalidInputList))
        // The checks above make sure the time and date of the chosen mode are not null here.
        val time = if (isDelivery) deliveryTime!! else pickupTime!!
        val day = if (isDelivery) deliveryDate!! else pickupDate!!
        val dateTime = constructDateTime(time, day)
        // In restaurant mode a restaurant pickup order is always created, even if isDelivery is
        // true; bonus goes to the repository scaled by 100 and rounded, so 3.456 becomes 346.
        return (if (isRestaurant)
            ordersRepository.createRestaurantPickupOrder(
                username,
                email,
                paymentType,
                (bonus * 100).roundToInt(),
                dateTime,
                terminal!!,
                comment,
                getGiftsMap(),
                callNeeded,
                promo,
                persons
            ) else {
            if (isDelivery)
                ordersRepository.createDeliveryOrder(
                    username,
                    email,
                    paymentType,
                    (bonus * 100).roundToInt(),
                    dateTime,
                    address!!,
                    comment,
                    getGiftsMap(),
                    callNeeded,
                    promo,
                    persons
                )
            else
                ordersRepository.createPickupOrder(
                    username,
                    email,
                    paymentType,
                    (bonus * 100).roundToInt(),
                    dateTime,
                    terminal!!,
                    comment,
                    getGiftsMap(),
                    callNeeded,
                    promo,
                    persons
                )
        }).doOnSuccess {
            // Analytics logs success only when the result has no paymentUrl, while both subjects
            // fire on every success.
            if (it.paymentUrl == null) analytics.logOrderingSuccess()
            orderCreationSubject.accept(isRestaurant)
            openHistorySubject.accept(true)
        }
    }

    fun calculateDeliveryOrder(
        paymentType: PaymentType, deliveryDate: Date?, deliveryTime: Date?,
        address: AddressEntity?, points: Int, promo: String
    ): Single<OrderPriceEntity> {
        // Only the time and the address are required, so a null deliveryDate is passed on to the
        // repository unchanged.
        return if (deliveryTime == null || address == null) Single.error(NotEnoughDataToCalculate())
        else ordersRepository.calculateDeliveryOrder(
            paymentType,
            deliveryDate,
            deliveryTime,
            address,
            points,
            promo
        ).doOnSuccess { mergeGiftsList(it.gifts) }
    }

    fun calculatePickupOrder(
        paymentType: PaymentType, pickupDate: Date?, pickupTime: Date?,
        terminal: DeliveryTerminalEntity?, points: Int, promo: String
    ): Single<OrderPriceEntity> {
        // Only the time and the terminal are checked; the restaurant flag chooses which repository
        // pricing call runs.
        return if (pickupTime == null || terminal == null) Single.error(NotEnoughDataToCalculate())
        else (if (isRestaurant) ordersRepository.calculateRestaurantPickupOrder(
            paymentType,
            pickupDate,
            pickupTime,
            terminal,
            points,
            promo
        ) else
            ordersRepository.calculatePickupOrder(
                paymentType,
                pickupDate,
                pickupTime,
                terminal,
                points,
                promo
            )).doOnSuccess {
            mergeGiftsList(it.gifts)
        }
    }

    /**
     * Maps each programId to the ids of its selected variants, using the first selected variant of
     * each gift; two gifts of program "p" with variants 4 and 7 selected give {"p": [4, 7]}, and a
     * gift with nothing selected adds no key.
     */
    private fun getGiftsMap(): HashMap<String, List<Int>> {
        val map = HashMap<String, List<Int>>()
        giftsList.forEach {
            it.productVariants.find { it.isSelected }?.let { variant ->
                map[it.programId] = (map[it.programId] ?: listOf()).toMutableList().also { list ->
                    list.add(variant.id)
                }
            }
        }
        return map
    }

    private fun mergeGiftsList(newGifts: List<GiftEntity>) {
        // The snapshot is taken before the list is cleared, so the old selections are still there
        // to copy from.
        val oldGifts = giftsList.map { it.copy() }
        giftsList.clear()
        giftsList.addAll(newGifts)
        // Restore the previous selection in gifts of the same program that have nothing selected yet
        oldGifts.forEach {
            // Each old gift passes its selection to the first new gift of the same program that
            // has nothing selected, matched by variant id; if that id is missing from the new
            // gift, nothing is selected.
            giftsList.find { gift ->
                gift.programId == it.programId && gift.productVariants.find { v -> v.isSelected } == null
            }?.let { gift ->
                it.productVariants.find { v -> v.isSelected }?.let { oldVariant ->
                    gift.productVariants.find { v -> v.id == oldVariant.id }?.isSelected = true
                }
            }
        }
        giftsRelay.accept(giftsList)
    }

    /**
     * Takes the date from day and the hour and minute from time, in the default time zone, with
     * seconds and milliseconds set to zero; a time of 14:30:45 on any day gives the chosen day at
     * 14:30:00.
     */
    private fun constructDateTime(time: Date, day: Date): Date {
        val dayCalendar = Calendar.getInstance()
        dayCalendar.time = day
        val timeCalendar = Calendar.getInstance()
        timeCalendar.time = time
        timeCalendar.apply {
            dayCalendar.set(Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY))
            dayCalendar.set(Calendar.MINUTE, get(Calendar.MINUTE))
            dayCalendar.set(Calendar.SECOND, 0)
            dayCalendar.set(Calendar.MILLISECOND, 0)
        }
        return dayCalendar.time
    }

    fun giftsObservable() = giftsRelay.hide()

    /**
     * Clears selection only in the gift at giftIndex and keeps every other gift as it was, working
     * on copies before the shared list is refilled and emitted.
     */
    fun selectGiftProduct(giftIndex: Int, productIndex: Int) {
        giftsList.toList().mapIndexed { index, gift ->
            gift.copy(productVariants = gift.productVariants.map { variant ->
                variant.copy(isSelected = if (index == giftIndex) false else variant.isSelected)
            })
        }.also {
            // An index out of range selects nothing, but a valid giftIndex still has its old
            // selection cleared and the list is emitted.
            it.getOrNull(giftIndex)?.productVariants?.getOrNull(productIndex)?.isSelected = true
        }.also {
            giftsList.clear()
            giftsList.addAll(it)
            giftsRelay.accept(giftsList)
        }
    }

    /**
     * Replaces every gift with a copy in which no variant is selected, then emits the list.
     */
    fun deselectAllGifts() {
        giftsList.map { gift ->
            gift.copy(productVariants = gift.productVariants.map {
                it.copy(isSelected = false)
            })
        }.also {
            giftsList.clear()
            giftsList.addAll(it)
            giftsRelay.accept(giftsList)
        }
    }

}

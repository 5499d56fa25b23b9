/*
 * Drives the checkout form through two parallel slots, one for delivery and one for pickup, so
 * switching modes keeps each side's place, day and time. A new address or pickup point clears its
 * slot and loads its days, and the first day is chosen at once. calculate then asks the interactor
 * for the price of the active slot, and its answer also brings that day's times. A chosen time
 * triggers a second calculation for that exact moment. The date, price and create requests each
 * keep one Disposable, which is disposed before a new request of that kind starts and again in
 * onDestroy.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core.ui.toPrice
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.error.PreorderDisabled
import co.jalrovex.okidokiapp.data.error.UnableToCreateOrder
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.domain.OrderCreateInfoEntity
import co.jalrovex.okidokiapp.domain.OrderPriceEntity
import co.jalrovex.okidokiapp.domain.PaymentType
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.error.NotEnoughDataToCalculate
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor
import co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor
import co.jalrovex.okidokiapp.navigation.AddressesScreen
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DeepLinkModel
import co.jalrovex.okidokiapp.presentation.OrderingGiftModel
import co.jalrovex.okidokiapp.presentation.PushHandler
import co.jalrovex.okidokiapp.presentation.errorMessage
import co.jalrovex.okidokiapp.presentation.mapper.AddressModelMapper
import co.jalrovex.okidokiapp.presentation.mapper.PickUpAddressModelMapper
import co.jalrovex.okidokiapp.presentation.model.AddressModel
import co.jalrovex.okidokiapp.presentation.model.AddressEditType
import co.jalrovex.okidokiapp.presentation.model.AddressesScreenType
import co.jalrovex.okidokiapp.presentation.model.DeliveryDateState
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import co.jalrovex.okidokiapp.toothpick.qualifier.LocalDateFormat
import co.jalrovex.okidokiapp.toothpick.qualifier.LocalTimeFormat
import co.jalrovex.okidokiapp.toothpick.qualifier.OrderCreationSubject
import com.jakewharton.rxrelay2.Relay
import com.wdullaer.materialdatetimepicker.time.Timepoint
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The checkout form: delivery to a saved address or pickup at a pizzeria (a cafe order is always a
 * pickup), the day and time offered for it, payment type, person count, bonuses, promo code and
 * gifts. Each change of place, day, time, bonuses or promo code asks the server for the price
 * again; the times offered for a day come with that price.
 */
class OrderingInfoPresenter(
    private val router: FlowRouter,
    private val customerInteractor: CustomerInteractor,
    private val orderingInteractor: OrderingInteractor,
    private val ordersInteractor: OrdersInteractor,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    private val addressModelMapper: AddressModelMapper,
    private val pickUpAddressModelMapper: PickUpAddressModelMapper,
    private val pushHandler: PushHandler,
    private val cartInteractor: CartInteractor,
    @LocalDateFormat localDateFormat: PrimitiveWrapper<String>,
    @LocalTimeFormat localTimeFormat: PrimitiveWrapper<String>,
    @IsRestaurant isRestaurantWrapper: PrimitiveWrapper<Boolean>,
    // OrderingInteractor announces each created order on it; the cart and the order list listen.
    @OrderCreationSubject orderCreationSubject: Relay<Boolean>
) : BasePresenter<OrderingInfoView>() {

    /**
     * The days offered for one place, the chosen day, the times offered on it and the chosen time.
     */
    private class DateTimeChoice {
        /**
         * Set from a dates answer; onDateClick and onDateSelected only accept days from this list.
         */
        var dates: List<Date> = emptyList()
        var date: Date? = null
        /**
         * Filled only by onCalculated from the price answer and emptied whenever the day changes,
         * so the time picker stays closed until the next price arrives.
         */
        var times: List<Date> = emptyList()
        var time: Date? = null

        /**
         * Called when the place changes or its days fail to load, so a slot never keeps the day or
         * time of an earlier place.
         */
        fun clear() {
            dates = emptyList()
            date = null
            times = emptyList()
            time = null
        }
    }

    /**
     * Fixed for the presenter's life: when true, the delivery address flow is never started and
     * onDeliveryTypeChanged never switches to delivery.
     */
    private val isRestaurant = isRestaurantWrapper.value
    /**
     * Both formats use the default locale and only render labels; matching days and times goes
     * through Calendar fields instead.
     */
    private val dateFormat = SimpleDateFormat(localDateFormat.value, Locale.getDefault())
    private val timeFormat = SimpleDateFormat(localTimeFormat.value, Locale.getDefault())

    // A cafe order is picked up at the cafe, so only the delivery catalog starts with delivery.
    private var isDelivery = !isRestaurant
    /**
     * Null until the first list of payment types arrives; calculate and create send UNKNOWN while
     * it is null.
     */
    private var paymentType: PaymentType? = null
    private var deliveryAddress: AddressEntity? = null
    private var terminals: List<DeliveryTerminalEntity> = emptyList()
    private var terminal: DeliveryTerminalEntity? = null
    private val delivery = DateTimeChoice()
    private val pickup = DateTimeChoice()
    /**
     * The seekbar value; onCalculated lowers it to the server's maximum, and calculate sends it in
     * hundredths.
     */
    private var bonus = 0.0
    /**
     * Trimmed on apply and sent as it is, even when empty.
     */
    private var promo = ""
    /**
     * Kept between 1 and MAX_PERSON_COUNT by the two buttons; it is sent only with createOrder,
     * never with a price request.
     */
    private var personCount = 1
    private var cart: CartEntity? = null

    /**
     * Each of these four holds the latest request of its kind, so a new request can dispose the
     * previous one before a late answer overwrites newer state.
     */
    private var deliveryDatesDisposable: Disposable? = null
    private var pickupDatesDisposable: Disposable? = null
    private var calculationDisposable: Disposable? = null
    private var createDisposable: Disposable? = null

    /**
     * The view is first put into a blank state: no address, no selected pickup point, and every
     * date, time and price field hidden. The loads started afterwards fill those fields as answers
     * arrive. The selected delivery address stream drives onDeliveryAddressChanged, and the cart
     * stream refreshes the preorder alert whenever the cart changes.
     */
    override fun onFirstViewAttach() {
        viewState.setOrderType(isRestaurant)
        viewState.setDeliveryType(isDelivery)
        viewState.setPersonCount(personCount)
        viewState.setDeliveryAddress(AddressModel.Empty)
        viewState.setSelectedPickupAddressId(null)
        viewState.hideDeliveryDate()
        viewState.hideDeliveryTime()
        viewState.hidePickupDate()
        viewState.hidePickupTime()
        viewState.hideCalculateFields()

        loadInitialInfo()
        if (!isRestaurant) {
            loadDeliveryAddresses()
            // An empty Optional becomes null, which clears the delivery slot; the empty error
            // handler means an error simply ends this stream.
            customerInteractor.selectedDeliveryAddressObservable
                .observeOn(schedulers.ui())
                .subscribe({ onDeliveryAddressChanged(if (it.isPresent) it.get() else null) }, {})
                .connect()
        }
        loadTerminals()

        orderingInteractor.giftsObservable()
            .observeOn(schedulers.ui())
            .subscribe({ gifts ->
                viewState.setSelectedGiftsProducts(gifts.map { gift ->
                    OrderingGiftModel(gift.programName, gift.productVariants.find { it.isSelected }?.name)
                })
            }, {})
            .connect()

        (if (isRestaurant) cartInteractor.restaurantCartObservable() else cartInteractor.deliveryCartObservable())
            .observeOn(schedulers.ui())
            .subscribe({
                // Kept for isPreorderBlocked and for the blocked-products dialog.
                cart = it
                updatePreorderAlert()
            }, {})
            .connect()
    }

    /**
     * Disposes the four held requests before the base class's own cleanup.
     */
    override fun onDestroy() {
        deliveryDatesDisposable?.dispose()
        pickupDatesDisposable?.dispose()
        calculationDisposable?.dispose()
        createDisposable?.dispose()
        super.onDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

    // ------------------------------------------------------------------ profile and payment types

    fun onReloadInitialInfoClick() = loadInitialInfo()

    /**
     * Profile and payment types are loaded together: if either fails, the whole step shows the
     * error animation, and onReloadInitialInfoClick repeats both.
     */
    private fun loadInitialInfo() {
        viewState.showInitialProgress()
        Single.zip(
            customerInteractor.getProfile(),
            orderingInteractor.getPaymentTypes(),
            BiFunction { profile: ProfileEntity, types: List<PaymentType> -> profile to types }
        )
            .observeOn(schedulers.ui())
            .subscribe({ (profile, types) ->
                viewState.setProfileInfo(profile)
                setPaymentTypes(types)
                viewState.showInitialInfo()
            }, {
                viewState.showInitialInfoLoadError(errorMessage(it), ERROR_ANIMATION)
            })
            .connect()
    }

    /**
     * UNKNOWN is never offered. The current choice is kept if it is still in the list; otherwise
     * the first offered type is chosen. For example, with B selected and [A, B] offered, B stays;
     * with C selected, A is chosen. An empty list sets the choice to null and marks nothing as
     * selected.
     */
    private fun setPaymentTypes(types: List<PaymentType>) {
        val offered = types.filter { it != PaymentType.UNKNOWN }
        viewState.setPaymentTypes(offered)
        if (paymentType == null || paymentType !in offered) {
            paymentType = offered.firstOrNull()
            paymentType?.let { viewState.setSelectedPaymentType(it) }
        }
    }

    fun onPaymentTypeSelected(type: PaymentType) {
        // A new payment type does not trigger calculate; the next calculation picks it up.
        if (type == paymentType) return
        paymentType = type
        viewState.setSelectedPaymentType(type)
    }

    // ------------------------------------------------------------------ delivery or pickup

    fun onDeliveryTypeChanged(isDelivery: Boolean) {
        // A cafe order can't switch modes. The preorder alert is refreshed because it reads the
        // day of the slot that is now active, and calculate prices that slot with whatever place,
        // day and time it has kept.
        if (isRestaurant || this.isDelivery == isDelivery) return
        this.isDelivery = isDelivery
        viewState.setDeliveryType(isDelivery)
        updatePreorderAlert()
        calculate()
    }

    /**
     * The delivery address is chosen among the saved addresses (or a new one) on the address
     * screens, which set it as the selected delivery address.
     */
    fun onDeliveryAddressClick() {
        router.navigateTo(AddressesScreen(AddressesScreenType.ORDERING))
    }

    fun onNewAddressClick() {
        router.navigateTo(Screens.NewAddressScreen(AddressEditType.ADD))
    }

    fun onReloadDeliveryAddressClick() = loadDeliveryAddresses()

    /**
     * This only drives the list's loading, list and error states; the chosen address itself
     * arrives through selectedDeliveryAddressObservable.
     */
    private fun loadDeliveryAddresses() {
        viewState.showDeliveryAddressLoading()
        customerInteractor.loadAddresses()
            .observeOn(schedulers.ui())
            .subscribe({ viewState.showDeliveryAddressList() }, { viewState.showDeliveryAddressError() })
            .connect()
    }

    private fun onDeliveryAddressChanged(address: AddressEntity?) {
        // A repeat of the same address is ignored, so the slot's day and time are not reset.
        if (address == deliveryAddress) return
        deliveryAddress = address
        viewState.setSelectedDeliveryAddressId(address?.id)
        viewState.setDeliveryAddress(address?.let { AddressModel.Address(addressModelMapper.map(it)) } ?: AddressModel.Empty)
        // The old day and time belong to the old address, so they are cleared before the new days
        // load.
        delivery.clear()
        viewState.setDeliveryDate("")
        viewState.setDeliveryTime("")
        viewState.hideDeliveryTime()
        if (address == null) {
            viewState.hideDeliveryDate()
        } else {
            loadDeliveryDates(address)
        }
        // Because the day was just cleared, this calculate only hides the price fields; the real
        // price follows once the new days arrive and selectDate calls calculate.
        if (isDelivery) calculate()
    }

    private fun loadDeliveryDates(address: AddressEntity) {
        // Disposing the previous request keeps the days of an older address from landing after
        // those of the newer one.
        deliveryDatesDisposable?.dispose()
        viewState.showDeliveryDateProgress()
        // Load errors become DeliveryDateState.Error, so every result reaches onDatesLoaded and
        // the subscriber needs no error handler.
        deliveryDatesDisposable = orderingInteractor.getDeliveryDates(address)
            .map { dateState(it) }
            .onErrorReturn { DeliveryDateState.Error(it) }
            .observeOn(schedulers.ui())
            .subscribe { state -> onDatesLoaded(true, state) }
    }

    fun onReloadPickupAddressesClick() = loadTerminals()

    private fun loadTerminals() {
        viewState.showPickupAddressLoading()
        ordersInteractor.getDeliveryTerminals(isRestaurant)
            .observeOn(schedulers.ui())
            .subscribe({ list ->
                terminals = list
                viewState.setPickupAddressList(list.map { pickUpAddressModelMapper.map(it) })
                // Re-applies the current pickup point's id after a reload; it is null while no
                // point is chosen.
                viewState.setSelectedPickupAddressId(terminal?.id)
                viewState.showPickupAddressList()
            }, {
                viewState.showPickupAddressError()
            })
            .connect()
    }

    fun onPickupAddressClick(terminalId: Int) {
        // An id that is not in the loaded list, or the point already chosen, changes nothing.
        val selected = terminals.find { it.id == terminalId } ?: return
        if (selected == terminal) return
        terminal = selected
        viewState.setSelectedPickupAddressId(selected.id)
        pickup.clear()
        viewState.setPickupDate("")
        viewState.setPickupTime("")
        viewState.hidePickupTime()
        loadPickupDates(selected)
        // As with delivery, the pickup day was just cleared, so this only hides the price fields
        // until the new days arrive.
        if (!isDelivery) calculate()
    }

    private fun loadPickupDates(terminal: DeliveryTerminalEntity) {
        pickupDatesDisposable?.dispose()
        viewState.showPickupDateProgress()
        pickupDatesDisposable = orderingInteractor.getPickupDates(terminal.id)
            .map { dateState(it) }
            .onErrorReturn { DeliveryDateState.Error(it) }
            .observeOn(schedulers.ui())
            .subscribe { state -> onDatesLoaded(false, state) }
    }

    fun onReloadDatesClick() {
        // Only the active slot is reloaded, and only when it has a place.
        if (isDelivery) deliveryAddress?.let { loadDeliveryDates(it) }
        else terminal?.let { loadPickupDates(it) }
    }

    // ------------------------------------------------------------------ day and time

    private fun dateState(dates: List<Date>) =
        if (dates.isEmpty()) DeliveryDateState.EmptyDates else DeliveryDateState.Data(dates)

    /**
     * The first day offered is taken at once, so the times of that day are asked for right away.
     */
    private fun onDatesLoaded(forDelivery: Boolean, state: DeliveryDateState) {
        val choice = choice(forDelivery)
        when (state) {
            is DeliveryDateState.Data -> {
                choice.dates = state.dates
                if (forDelivery) viewState.showDeliveryDate() else viewState.showPickupDate()
                // Here Data is built only by dateState from a non-empty list, so first() always
                // finds a day.
                selectDate(forDelivery, state.dates.first())
            }
            is DeliveryDateState.Error,
            DeliveryDateState.EmptyDates -> {
                // Both an error and an empty day list clear the slot and show the date error
                // state.
                choice.clear()
                if (forDelivery) viewState.showDeliveryDateError() else viewState.showPickupDateError()
            }
            DeliveryDateState.EmptyAddresses -> {
                choice.clear()
                if (forDelivery) viewState.hideDeliveryDate() else viewState.hidePickupDate()
            }
        }
    }

    fun onDateClick() {
        val choice = choice(isDelivery)
        // There is nothing to pick until days are loaded.
        if (choice.dates.isEmpty()) return
        // The picker opens on the chosen day, or on the first offered one, and is limited to the
        // offered days.
        viewState.showDatePicker(
            calendar(choice.date ?: choice.dates.first()),
            choice.dates.map { calendar(it) }.toTypedArray()
        )
    }

    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picked day is matched by year, month and day of month in the default calendar, so
        // monthOfYear must be zero-based like Calendar.MONTH. A day that is not offered is
        // ignored.
        val date = choice(isDelivery).dates.find {
            val day = calendar(it)
            day.get(Calendar.YEAR) == year && day.get(Calendar.MONTH) == monthOfYear &&
                    day.get(Calendar.DAY_OF_MONTH) == dayOfMonth
        } ?: return
        selectDate(isDelivery, date)
    }

    private fun selectDate(forDelivery: Boolean, date: Date) {
        val choice = choice(forDelivery)
        choice.date = date
        // A new day voids the old times and time. Times come with the next price answer, so the
        // time label is blanked and shows progress until then.
        choice.times = emptyList()
        choice.time = null
        if (forDelivery) {
            viewState.setDeliveryDate(dateFormat.format(date))
            viewState.setDeliveryTime("")
            viewState.showDeliveryTimeProgress()
        } else {
            viewState.setPickupDate(dateFormat.format(date))
            viewState.setPickupTime("")
            viewState.showPickupTimeProgress()
        }
        // The alert depends on the day: with blocked products in the cart, choosing tomorrow
        // raises it and choosing today clears it.
        updatePreorderAlert()
        // Days loaded for the inactive slot are stored but not priced; onDeliveryTypeChanged
        // prices them after a switch.
        if (forDelivery == isDelivery) calculate()
    }

    fun onTimeClick() {
        val choice = choice(isDelivery)
        // Times exist only after a price answer for the chosen day.
        if (choice.times.isEmpty()) return
        viewState.showTimePicker(
            timepoint(choice.time ?: choice.times.first()),
            choice.times.map { timepoint(it) }.toTypedArray()
        )
    }

    fun onTimeSelected(hourOfDay: Int, minute: Int) {
        val choice = choice(isDelivery)
        // Times are compared to the minute through Timepoint; picking 14:30 finds the offered Date
        // whose hour is 14 and minute is 30. A time that is not offered is ignored.
        val time = choice.times.find { timepoint(it) == Timepoint(hourOfDay, minute) } ?: return
        choice.time = time
        if (isDelivery) viewState.setDeliveryTime(timeFormat.format(time))
        else viewState.setPickupTime(timeFormat.format(time))
        // With a time set, this calculation prices that exact moment.
        calculate()
    }

    /**
     * Times are part of the price answer, so reloading them means calculating again.
     */
    fun onReloadTimesClick() = calculate()

    // ------------------------------------------------------------------ person count, bonuses, promo code, gifts

    fun onPersonCountIncrease() {
        // The count stops at MAX_PERSON_COUNT (20) going up and at 1 going down, and a change
        // sends no price request.
        if (personCount >= MAX_PERSON_COUNT) return
        personCount++
        viewState.setPersonCount(personCount)
    }

    fun onPersonCountDecrease() {
        if (personCount <= 1) return
        personCount--
        viewState.setPersonCount(personCount)
    }

    fun onBonusSelected(value: Double) {
        // An unchanged value does nothing, so repeated seekbar callbacks send no new request.
        if (value == bonus) return
        bonus = value
        calculate()
    }

    /**
     * Applying always recalculates, even with the same code, so the server checks the code again.
     */
    fun onPromoApply(code: String) {
        promo = code.trim()
        calculate()
    }

    fun onSelectGiftsClick() {
        router.navigateTo(Screens.GiftsSelectionScreen)
    }

    // ------------------------------------------------------------------ price

    /**
     * Without a time the chosen day itself is sent, which gives the times offered on that day
     * with the price; with a time, the price of that very moment.
     */
    private fun calculate() {
        // The previous calculation is disposed first, so only the latest answer reaches
        // onCalculated.
        calculationDisposable?.dispose()
        // The mode is captured now, so the answer is applied to this slot even if the user
        // switches modes in the meantime.
        val forDelivery = isDelivery
        val choice = choice(forDelivery)
        val day = choice.date
        // Without a day, or without a place for the active mode, there is nothing to price.
        if (day == null || (forDelivery && deliveryAddress == null) || (!forDelivery && terminal == null)) {
            viewState.hideCalculateFields()
            return
        }
        val time = choice.time
        val type = paymentType ?: PaymentType.UNKNOWN
        // Hundredths of the bonus: 2.5 becomes 250, and 0.127 rounds to 13.
        val points = (bonus * 100).roundToInt()
        viewState.showCalculateProgress()
        // The two date arguments depend on whether a time is chosen. For day D with no time they
        // are (null, D); with time T they are (D, T).
        calculationDisposable = (if (forDelivery) orderingInteractor.calculateDeliveryOrder(
            type, if (time == null) null else day, time ?: day, deliveryAddress, points, promo
        ) else orderingInteractor.calculatePickupOrder(
            type, if (time == null) null else day, time ?: day, terminal, points, promo
        ))
            .observeOn(schedulers.ui())
            .subscribe({ onCalculated(forDelivery, it) }, { onCalculationError(forDelivery, it) })
    }

    private fun onCalculated(forDelivery: Boolean, price: OrderPriceEntity) {
        val choice = choice(forDelivery)
        // The offered times are always taken from the latest answer.
        choice.times = price.deliveryTimes
        val time = choice.time
        // A chosen time that is no longer offered is dropped. For example, a choice of 18:30 with
        // new times of 18:00 and 19:00 is cleared and its label blanked.
        if (time != null && choice.times.none { timepoint(it) == timepoint(time) }) {
            choice.time = null
            if (forDelivery) viewState.setDeliveryTime("") else viewState.setPickupTime("")
        }
        when {
            choice.times.isEmpty() ->
                if (forDelivery) viewState.showDeliveryTimeError() else viewState.showPickupTimeError()
            else -> if (forDelivery) viewState.showDeliveryTime() else viewState.showPickupTime()
        }

        // A missing maximum counts as 0, and the chosen bonus is lowered to the maximum. For
        // example, 150 with a maximum of 100 becomes 100, and 100 is what the next request sends.
        val maxBonus = price.availableBonusPoints ?: 0.0
        viewState.setSeekbarMaxValue(maxBonus)
        if (bonus > maxBonus) bonus = maxBonus
        viewState.setSelectedSeekbarValue(bonus)

        // An empty list leaves the current payment types unchanged.
        price.availablePaymentTypes.takeIf { it.isNotEmpty() }?.let { setPaymentTypes(it) }
        // The prepayment line is shown only when the prepayment is above zero; both amounts are
        // formatted by toPrice.
        viewState.showPrepayment(
            price.prepayment > 0,
            resourceManager.getString(
                R.string.ordering_prepayment_info,
                price.prepaymentFromSum.toPrice(), price.prepayment.toPrice()
            )
        )
        // A successful answer clears the flag that an earlier UnableToCreateOrder raised.
        viewState.showIikoError(false)
        viewState.showCalculatedInfo(price, bonus)
    }

    private fun onCalculationError(forDelivery: Boolean, error: Throwable) {
        val choice = choice(forDelivery)
        // Without a chosen time, the times were expected from this answer, so the time field shows
        // its error; with a time chosen, the existing times stay.
        if (choice.time == null) {
            if (forDelivery) viewState.showDeliveryTimeError() else viewState.showPickupTimeError()
        }
        when (error) {
            is NotEnoughDataToCalculate -> viewState.hideCalculateFields()
            is PreorderDisabled -> {
                // The server's refusal raises the alert whatever isPreorderBlocked says.
                viewState.showPreorderDisabledAlert(true)
                viewState.showCalculationError(error.message ?: errorMessage(error))
            }
            is UnableToCreateOrder -> {
                viewState.showIikoError(true)
                viewState.showCalculationError(error.message ?: errorMessage(error))
            }
            is InputError -> viewState.showCalculationError(inputErrorMessage(error))
            else -> viewState.showCalculationError(errorMessage(error))
        }
    }

    // ------------------------------------------------------------------ products that can't be preordered

    /**
     * Some dishes can be ordered only for today; they block an order for another day.
     */
    private fun updatePreorderAlert() {
        viewState.showPreorderDisabledAlert(isPreorderBlocked())
    }

    private fun isPreorderBlocked(): Boolean {
        // When the active slot has no day, nothing is blocked yet.
        val date = choice(isDelivery).date ?: return false
        // Compared by year and day of year in the default calendar: with blocked products in the
        // cart, a day of tomorrow blocks the order and today does not.
        return cart?.hasDisabledPreorderProducts == true && !isToday(date)
    }

    fun onRemoveBlockedProductsClick() {
        // With no cart or no blocked products, no dialog is shown.
        val names = cart?.getDisabledPreorderProducts()?.map { it.name }.orEmpty()
        if (names.isNotEmpty()) viewState.showPreorderBlockProductsDialog(names)
    }

    fun onRemoveBlockedProductsConfirm() {
        val blocked = cart?.getDisabledPreorderProducts().orEmpty()
        // Removes the blocked products one after another, and completes at once when the list is
        // empty. The alert and the price are then refreshed; a failed removal stops the chain and
        // shows its error in a popup.
        Completable.concat(blocked.map { cartInteractor.removeFromCart(it, isRestaurant) })
            .observeOn(schedulers.ui())
            .subscribe({
                updatePreorderAlert()
                calculate()
            }, {
                messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorMessage(it)))
            })
            .connect()
    }

    // ------------------------------------------------------------------ create

    fun onCreateOrderClick(name: String, email: String, comment: String) {
        // A create request that hasn't ended blocks another tap. A finished Single marks its
        // disposable as disposed, so the next tap goes through.
        if (createDisposable?.isDisposed == false) return
        // A blocked preorder opens the removal dialog instead of sending the order.
        if (isPreorderBlocked()) {
            onRemoveBlockedProductsClick()
            return
        }
        viewState.showCreateOrderProgress()
        // Both slots' days and times are sent together with isDelivery; the name, comment and
        // email are trimmed.
        createDisposable = orderingInteractor.createOrder(
            name.trim(),
            isDelivery,
            paymentType ?: PaymentType.UNKNOWN,
            bonus,
            delivery.date,
            delivery.time,
            pickup.date,
            pickup.time,
            deliveryAddress,
            terminal,
            comment.trim(),
            false,
            promo,
            email.trim(),
            personCount
        )
            .observeOn(schedulers.ui())
            .subscribe({ onOrderCreated(it) }, { onCreateError(it) })
    }

    /**
     * With a payment form the order is paid on the payment screen, which then opens the order
     * list; otherwise the order is done here.
     */
    private fun onOrderCreated(info: OrderCreateInfoEntity) {
        viewState.hideCreateOrderProgress()
        // The server empties the cart of a placed order.
        cartInteractor.refreshCart(isRestaurant)
            .subscribeOn(schedulers.io())
            .subscribe({}, {})
        val url = info.paymentUrl
        if (url != null) {
            router.replaceScreen(Screens.PaymentScreen(url))
        } else {
            messageNotifier.sendPopup(
                PopupMessageUiEntity.DonePopupMessage(resourceManager.getString(R.string.ordering_success))
            )
            router.finishFlow()
            pushHandler.notifyDeepLink(DeepLinkModel.OrderListLinkModel())
        }
    }

    private fun onCreateError(error: Throwable) {
        viewState.hideCreateOrderProgress()
        // Input errors mark form fields; every other kind is shown in a popup.
        when (error) {
            is InputError -> showInputError(error)
            is PreorderDisabled -> {
                viewState.showPreorderDisabledAlert(true)
                popupError(error.message ?: errorMessage(error))
            }
            is UnableToCreateOrder -> {
                viewState.showIikoError(true)
                popupError(error.message ?: errorMessage(error))
            }
            else -> popupError(errorMessage(error))
        }
    }

    /**
     * The keys are the form's own (upper case, from OrderingInteractor) or the server's fields.
     * The form scrolls to the first one.
     */
    private fun showInputError(error: InputError) {
        // Only the first recognised key scrolls, and later ones still mark their fields. For
        // example, keys [email, comment] show both errors and scroll to the top.
        var scrolled = false
        fun scroll(action: () -> Unit) {
            if (!scrolled) action()
            scrolled = true
        }
        // Each key not listed here shows the message chosen by inputErrorMessage, once for every
        // such key.
        error.keys.forEach { key ->
            when (key) {
                "NAME", "name" -> {
                    viewState.onNameError(resourceManager.getString(R.string.ordering_name_error))
                    scroll { viewState.scrollToTop() }
                }
                "EMAIL", "email" -> {
                    viewState.onEmailError(resourceManager.getString(R.string.ordering_email_error))
                    scroll { viewState.scrollToTop() }
                }
                "DELIVERY ADDRESS", "address_id" -> {
                    popupError(resourceManager.getString(R.string.ordering_address_error))
                    scroll { viewState.scrollToAddress() }
                }
                "DELIVERY TERMINAL", "terminal_id" -> {
                    viewState.onPickupAddressError(resourceManager.getString(R.string.ordering_terminal_error))
                    scroll { viewState.scrollToAddress() }
                }
                "DELIVERY DATE" -> {
                    viewState.onDeliveryDateError(resourceManager.getString(R.string.ordering_date_error))
                    scroll { viewState.scrollToDate(true) }
                }
                "DELIVERY TIME" -> {
                    viewState.onDeliveryTimeError(resourceManager.getString(R.string.ordering_time_error))
                    scroll { viewState.scrollToTime(true) }
                }
                "PICKUP DATE" -> {
                    viewState.onPickupDateError(resourceManager.getString(R.string.ordering_date_error))
                    scroll { viewState.scrollToDate(false) }
                }
                "PICKUP TIME" -> {
                    viewState.onPickupTimeError(resourceManager.getString(R.string.ordering_time_error))
                    scroll { viewState.scrollToTime(false) }
                }
                "delivery_date" -> {
                    // The server's delivery_date key goes to the date field of the active mode.
                    val message = resourceManager.getString(R.string.ordering_date_error)
                    if (isDelivery) viewState.onDeliveryDateError(message) else viewState.onPickupDateError(message)
                    scroll { viewState.scrollToDate(isDelivery) }
                }
                "comment" -> {
                    viewState.onCommentError(resourceManager.getString(R.string.ordering_comment_error))
                    scroll { viewState.scrollToComment() }
                }
                else -> popupError(inputErrorMessage(error))
            }
        }
    }

    /**
     * The first listed key found wins: an error with both promo_code and bonus_points gives the
     * promo message, and one with none of these keys gives the general ordering error.
     */
    private fun inputErrorMessage(error: InputError): String = resourceManager.getString(
        when {
            error.has("promo_code") -> R.string.ordering_promo_error
            error.has("payment_type") -> R.string.ordering_payment_type_error
            error.has("bonus_points") -> R.string.ordering_bonus_error
            error.has("delivery_date") -> R.string.ordering_date_error
            error.has("address_id") -> R.string.ordering_address_error
            error.has("terminal_id") -> R.string.ordering_terminal_error
            else -> R.string.ordering_error
        }
    )

    private fun popupError(message: String) {
        messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message))
    }

    /**
     * The server's own message where it gives one (too big, unprocessable...), else a general one.
     */
    private fun errorMessage(error: Throwable): String = resourceManager.errorMessage(error, R.string.ordering_error)

    // ------------------------------------------------------------------ helpers

    private fun choice(forDelivery: Boolean) = if (forDelivery) delivery else pickup

    /**
     * Uses the default time zone, so every day and time comparison here follows device time.
     */
    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun timepoint(date: Date): Timepoint {
        val time = calendar(date)
        return Timepoint(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
    }

    private fun isToday(date: Date): Boolean {
        val day = calendar(date)
        // Today is read on each call, so the answer changes after midnight.
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        private const val MAX_PERSON_COUNT = 20
        /**
         * The raw animation shown with the initial-load error.
         */
        private val ERROR_ANIMATION = R.raw.anim_error
    }
}

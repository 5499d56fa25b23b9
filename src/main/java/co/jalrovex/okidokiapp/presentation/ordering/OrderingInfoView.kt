/*
 * Declares every call a presenter can make on the ordering screen, one method per change to the
 * form. Moxy strategy annotations decide how each call is kept for views that attach later.
 * Methods without their own annotation use the interface-level AddToEndSingleStrategy. Pickers,
 * scrolls and field errors use OneExecutionStateStrategy. The show, hide, progress and error calls
 * for one part of the form share a tag under AddToEndSingleByTagStateStrategy. Calls reach the
 * screen through OrderingInfoView$$State, which repeats these tags and strategies by hand.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.OrderPriceEntity
import co.jalrovex.okidokiapp.domain.PaymentType
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import co.jalrovex.okidokiapp.presentation.OrderingGiftModel
import co.jalrovex.okidokiapp.presentation.model.AddressModel
import co.jalrovex.okidokiapp.presentation.model.PickUpAddressModel

import com.wdullaer.materialdatetimepicker.time.Timepoint

import java.util.Calendar

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This is the default for every method below that has no annotation of its own. Moxy's
 * AddToEndSingleStrategy keeps one stored command per command class, so calling setDeliveryDate
 * twice leaves only the second date to replay when a view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderingInfoView : MvpView {

    fun setDeliveryType(isDelivery: Boolean)

    /**
     * The three "initial" methods share one tag and one strategy class. The matching commands in
     * OrderingInfoView$$State pass the same literal string and do not read these annotations, so a
     * tag changed here must also be changed there.
     */
    @StateStrategyType(tag = "initial", value = AddToEndSingleByTagStateStrategy::class)
    fun showInitialInfoLoadError(message: String, raw: Int)

    @StateStrategyType(tag = "initial", value = AddToEndSingleByTagStateStrategy::class)
    fun showInitialInfo()

    @StateStrategyType(tag = "initial", value = AddToEndSingleByTagStateStrategy::class)
    fun showInitialProgress()

    /**
     * This call is applied once and then dropped from the state. A view that reattaches does not
     * get the profile again and keeps whatever its fields hold by then.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setProfileInfo(profileInfo: ProfileEntity)

    fun setPaymentTypes(paymentTypes: List<PaymentType>)

    /**
     * text defaults to "", so showPrepayment(false) hands the view an empty string. The override
     * in OrderingInfoView$$State inherits this default and cannot declare its own.
     */
    fun showPrepayment(show: Boolean, text: String = "")

    fun setSelectedPaymentType(paymentType: PaymentType)

    fun setOrderType(isRestaurantOrder: Boolean)

    /**
     * Pickers are one-shot. If no view is attached, the command waits and runs on the next attach,
     * then is removed, so a later reattach does not reopen the dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDatePicker(selectedDate: Calendar, selectableDates: Array<Calendar>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTimePicker(selectedTime: Timepoint, selectableTimes: Array<Timepoint>)

    /**
     * addressId is nullable, and null is stored and replayed like any other value.
     */
    fun setSelectedDeliveryAddressId(addressId: Int?)

    fun setDeliveryAddress(deliveryAddress: AddressModel)

    /**
     * Loading, list and error for the delivery address share the "delivery_address" tag and one
     * strategy class. The same pattern repeats below for pickup_address, delivery_date,
     * delivery_time, pickup_date and pickup_time, each with its own tag.
     */
    @StateStrategyType(tag = "delivery_address", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryAddressList()

    @StateStrategyType(tag = "delivery_address", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryAddressLoading()

    @StateStrategyType(tag = "delivery_address", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryAddressError()

    fun setSelectedPickupAddressId(addressId: Int?)

    fun setPickupAddressList(addresses: List<PickUpAddressModel>)

    @StateStrategyType(tag = "pickup_address", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupAddressList()

    @StateStrategyType(tag = "pickup_address", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupAddressLoading()

    @StateStrategyType(tag = "pickup_address", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupAddressError()

    /**
     * The date and time text setters have no tag annotation, so they fall under the default
     * strategy, apart from the tagged show and hide groups below.
     */
    fun setDeliveryDate(date: String)

    fun setPickupDate(date: String)

    fun setDeliveryTime(time: String)

    fun setPickupTime(time: String)

    @StateStrategyType(tag = "delivery_date", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryDate()

    @StateStrategyType(tag = "delivery_date", value = AddToEndSingleByTagStateStrategy::class)
    fun hideDeliveryDate()

    @StateStrategyType(tag = "delivery_date", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryDateProgress()

    @StateStrategyType(tag = "delivery_date", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryDateError()


    @StateStrategyType(tag = "delivery_time", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryTime()

    @StateStrategyType(tag = "delivery_time", value = AddToEndSingleByTagStateStrategy::class)
    fun hideDeliveryTime()

    @StateStrategyType(tag = "delivery_time", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryTimeProgress()

    @StateStrategyType(tag = "delivery_time", value = AddToEndSingleByTagStateStrategy::class)
    fun showDeliveryTimeError()

    @StateStrategyType(tag = "pickup_date", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupDate()

    @StateStrategyType(tag = "pickup_date", value = AddToEndSingleByTagStateStrategy::class)
    fun hidePickupDate()

    @StateStrategyType(tag = "pickup_date", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupDateProgress()

    @StateStrategyType(tag = "pickup_date", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupDateError()

    @StateStrategyType(tag = "pickup_time", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupTime()

    @StateStrategyType(tag = "pickup_time", value = AddToEndSingleByTagStateStrategy::class)
    fun hidePickupTime()

    @StateStrategyType(tag = "pickup_time", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupTimeProgress()

    @StateStrategyType(tag = "pickup_time", value = AddToEndSingleByTagStateStrategy::class)
    fun showPickupTimeError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToTop()

    /**
     * Field error messages are one-shot, each keyed by its own method, so a view that reattaches
     * is not sent the same message again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNameError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEmailError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDeliveryDateError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDeliveryTimeError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPickupAddressError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPickupDateError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPickupTimeError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCommentError(message: String)

    /**
     * The four "calculate" methods share a tag. showCalculatedInfo passes seekbarValue next to the
     * price, and OrderingInfoView$$State stores it under the name selectedBonus.
     */
    @StateStrategyType(tag = "calculate", value = AddToEndSingleByTagStateStrategy::class)
    fun showCalculateProgress()

    @StateStrategyType(tag = "calculate", value = AddToEndSingleByTagStateStrategy::class)
    fun showCalculatedInfo(orderPrice: OrderPriceEntity, seekbarValue: Double)

    @StateStrategyType(tag = "calculate", value = AddToEndSingleByTagStateStrategy::class)
    fun showCalculationError(message: String)

    @StateStrategyType(tag = "calculate", value = AddToEndSingleByTagStateStrategy::class)
    fun hideCalculateFields()

    fun setSelectedGiftsProducts(selectedGiftsProducts: List<OrderingGiftModel>)

    fun setSeekbarMaxValue(value: Double)

    fun setSelectedSeekbarValue(value: Double)

    /**
     * Show and hide for order creation progress share the "progress" tag and strategy class.
     */
    @StateStrategyType(tag = "progress", value = AddToEndSingleByTagStateStrategy::class)
    fun showCreateOrderProgress()

    @StateStrategyType(tag = "progress", value = AddToEndSingleByTagStateStrategy::class)
    fun hideCreateOrderProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToAddress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToDate(isDelivery: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToTime(isDelivery: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToComment()

    /**
     * Boolean toggles like this one and showPreorderDisabledAlert stay under the default strategy,
     * so the last value sent is what a reattached view receives.
     */
    fun showIikoError(show: Boolean)

    fun setPersonCount(count: Int)

    fun showPreorderDisabledAlert(show: Boolean)

    /**
     * SkipStrategy stores nothing. The dialog appears only on views attached at the moment of the
     * call, and a call made while none is attached is lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPreorderBlockProductsDialog(productNames: List<String>)

}

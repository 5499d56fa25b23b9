/*
 * Keeps the presenter's calls to the ordering screen so that any view attached now or later shows
 * the same state, by implementing OrderingInfoView on Moxy's MvpViewState. Each override wraps its
 * arguments in an inner command, passes it to the inherited viewCommands queue, calls every
 * attached view, and then lets the command's strategy finish. When a view attaches, Moxy replays
 * the queued commands through their apply methods. The tag string and strategy class inside each
 * command decide what stays queued, and they repeat OrderingInfoView's annotations by hand.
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

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Holds no fields of its own. Stored commands live in the inherited viewCommands and attached
 * screens in the inherited views collection, both managed by MvpViewState.
 */
class `OrderingInfoView$$State` : MvpViewState<OrderingInfoView>(), OrderingInfoView {

    /**
     * Every override below follows the steps of this method. Only the command class differs, and
     * with it the tag and strategy.
     */
    override fun setDeliveryType(isDelivery: Boolean) {
        // The command is built and recorded even when no view is attached, because that record is
        // what a later view receives.
        val command = SetDeliveryTypeCommand(isDelivery)
        // beforeApply lets the command's strategy edit the queue. Under AddToEndSingleStrategy an
        // older SetDeliveryTypeCommand is removed and this one is appended, so
        // setDeliveryType(true) followed by setDeliveryType(false) leaves only false to replay.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply. This keeps a OneExecutionStateStrategy command
        // queued for the next attach instead of letting it be removed before any view ran it.
        if(hasNotView()) return
        // Attached views are called directly rather than through command.apply. Both paths end in
        // the same view method, so a change to one must be matched in the other.
        for (view in views)
            view.setDeliveryType(isDelivery)
        // afterApply runs only after all views have been called. For AddToEndSingleStrategy it
        // leaves the command stored; for OneExecutionStateStrategy it removes it.
        viewCommands.afterApply(command)
    }

    /**
     * Records a ShowInitialInfoLoadErrorCommand under the "initial" tag. message and raw reach the
     * view unchanged, and the command keeps raw under the name rawRes.
     */
    override fun showInitialInfoLoadError(message: String, raw: Int) {
        val command = ShowInitialInfoLoadErrorCommand(message, raw)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showInitialInfoLoadError(message, raw)
        viewCommands.afterApply(command)
    }

    /**
     * This is one of three "initial" commands with the same tag and
     * AddToEndSingleByTagStateStrategy. What stays queued among showInitialProgress,
     * showInitialInfo and showInitialInfoLoadError is decided by that one strategy.
     */
    override fun showInitialInfo() {
        val command = ShowInitialInfoCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showInitialInfo()
        viewCommands.afterApply(command)
    }

    override fun showInitialProgress() {
        val command = ShowInitialProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showInitialProgress()
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy traced with no view attached: beforeApply queues
     * SetProfileInfoCommand and the method returns. The next attach applies it and afterApply
     * removes it, so a second attach receives no profile.
     */
    override fun setProfileInfo(profileInfo: ProfileEntity) {
        val command = SetProfileInfoCommand(profileInfo)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setProfileInfo(profileInfo)
        viewCommands.afterApply(command)
    }

    /**
     * The paymentTypes list is held by reference inside the command, and only the newest
     * SetPaymentTypesCommand is replayed.
     */
    override fun setPaymentTypes(paymentTypes: List<PaymentType>) {
        val command = SetPaymentTypesCommand(paymentTypes)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setPaymentTypes(paymentTypes)
        viewCommands.afterApply(command)
    }

    /**
     * No default is written here; callers through OrderingInfoView get text = "" from the
     * interface. So showPrepayment(false) records ShowPrepaymentCommand(false, "").
     */
    override fun showPrepayment(show: Boolean, text: String) {
        val command = ShowPrepaymentCommand(show, text)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPrepayment(show, text)
        viewCommands.afterApply(command)
    }

    /**
     * This command is stored apart from setPaymentTypes because its class differs. A reattached
     * view gets both the list and the selection, in the order of their latest calls.
     */
    override fun setSelectedPaymentType(paymentType: PaymentType) {
        val command = SetSelectedPaymentTypeCommand(paymentType)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setSelectedPaymentType(paymentType)
        viewCommands.afterApply(command)
    }

    override fun setOrderType(isRestaurantOrder: Boolean) {
        val command = SetOrderTypeCommand(isRestaurantOrder)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setOrderType(isRestaurantOrder)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the call runs on attached views, or on the next attach if there are none, and is
     * then removed. The Calendar values and the array are held by reference, so changes made to
     * them before a queued command runs reach the view.
     */
    override fun showDatePicker(selectedDate: Calendar, selectableDates: Array<Calendar>) {
        val command = ShowDatePickerCommand(selectedDate, selectableDates)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDatePicker(selectedDate, selectableDates)
        viewCommands.afterApply(command)
    }

    /**
     * Handled the same one-shot way as showDatePicker, with the Timepoint array held by reference
     * in ShowTimePickerCommand.
     */
    override fun showTimePicker(selectedTime: Timepoint, selectableTimes: Array<Timepoint>) {
        val command = ShowTimePickerCommand(selectedTime, selectableTimes)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showTimePicker(selectedTime, selectableTimes)
        viewCommands.afterApply(command)
    }

    /**
     * A null addressId is queued and replayed like any other value, and a later call replaces it
     * whether null or not.
     */
    override fun setSelectedDeliveryAddressId(addressId: Int?) {
        val command = SetSelectedDeliveryAddressIdCommand(addressId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setSelectedDeliveryAddressId(addressId)
        viewCommands.afterApply(command)
    }

    /**
     * Under the default strategy the newest AddressModel is the only one a reattached view
     * receives.
     */
    override fun setDeliveryAddress(deliveryAddress: AddressModel) {
        val command = SetDeliveryAddressCommand(deliveryAddress)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setDeliveryAddress(deliveryAddress)
        viewCommands.afterApply(command)
    }

    /**
     * First of the three "delivery_address" commands, which share that tag and
     * AddToEndSingleByTagStateStrategy. The address data itself travels in the separately stored
     * setDeliveryAddress and setSelectedDeliveryAddressId commands.
     */
    override fun showDeliveryAddressList() {
        val command = ShowDeliveryAddressListCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryAddressList()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryAddressLoading() {
        val command = ShowDeliveryAddressLoadingCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryAddressLoading()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryAddressError() {
        val command = ShowDeliveryAddressErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryAddressError()
        viewCommands.afterApply(command)
    }

    /**
     * Pickup counterpart of setSelectedDeliveryAddressId with its own command class, so delivery
     * and pickup selections are stored independently of each other.
     */
    override fun setSelectedPickupAddressId(addressId: Int?) {
        val command = SetSelectedPickupAddressIdCommand(addressId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setSelectedPickupAddressId(addressId)
        viewCommands.afterApply(command)
    }

    /**
     * The addresses list is held by reference, and only the newest SetPickupAddressListCommand
     * remains queued.
     */
    override fun setPickupAddressList(addresses: List<PickUpAddressModel>) {
        val command = SetPickupAddressListCommand(addresses)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setPickupAddressList(addresses)
        viewCommands.afterApply(command)
    }

    /**
     * The three "pickup_address" commands use a tag distinct from "delivery_address", matching the
     * annotations on OrderingInfoView.
     */
    override fun showPickupAddressList() {
        val command = ShowPickupAddressListCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupAddressList()
        viewCommands.afterApply(command)
    }

    override fun showPickupAddressLoading() {
        val command = ShowPickupAddressLoadingCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupAddressLoading()
        viewCommands.afterApply(command)
    }

    override fun showPickupAddressError() {
        val command = ShowPickupAddressErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupAddressError()
        viewCommands.afterApply(command)
    }

    /**
     * SetDeliveryDateCommand carries the tag "setDeliveryDate" and the default strategy, unlike
     * the four "delivery_date" commands. The date text is therefore stored apart from that field's
     * show, hide, progress or error command.
     */
    override fun setDeliveryDate(date: String) {
        val command = SetDeliveryDateCommand(date)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setDeliveryDate(date)
        viewCommands.afterApply(command)
    }

    /**
     * Works like setDeliveryDate for the pickup field. Each of the four date and time setters has
     * its own command class, so each keeps only its own latest text.
     */
    override fun setPickupDate(date: String) {
        val command = SetPickupDateCommand(date)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setPickupDate(date)
        viewCommands.afterApply(command)
    }

    override fun setDeliveryTime(time: String) {
        val command = SetDeliveryTimeCommand(time)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setDeliveryTime(time)
        viewCommands.afterApply(command)
    }

    override fun setPickupTime(time: String) {
        val command = SetPickupTimeCommand(time)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setPickupTime(time)
        viewCommands.afterApply(command)
    }

    /**
     * Show, hide, progress and error for the delivery date all use tag "delivery_date" with
     * AddToEndSingleByTagStateStrategy. The same four-command pattern repeats for delivery_time,
     * pickup_date and pickup_time.
     */
    override fun showDeliveryDate() {
        val command = ShowDeliveryDateCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryDate()
        viewCommands.afterApply(command)
    }

    /**
     * The command carries no data, only its tag and strategy class, so its replay effect comes
     * from the view method alone.
     */
    override fun hideDeliveryDate() {
        val command = HideDeliveryDateCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.hideDeliveryDate()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryDateProgress() {
        val command = ShowDeliveryDateProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryDateProgress()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryDateError() {
        val command = ShowDeliveryDateErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryDateError()
        viewCommands.afterApply(command)
    }

    /**
     * The delivery_time group is kept apart from delivery_date by its tag string, so the date and
     * time fields each have their own stored state.
     */
    override fun showDeliveryTime() {
        val command = ShowDeliveryTimeCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryTime()
        viewCommands.afterApply(command)
    }

    override fun hideDeliveryTime() {
        val command = HideDeliveryTimeCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.hideDeliveryTime()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryTimeProgress() {
        val command = ShowDeliveryTimeProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryTimeProgress()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryTimeError() {
        val command = ShowDeliveryTimeErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showDeliveryTimeError()
        viewCommands.afterApply(command)
    }

    /**
     * Pickup date commands pass the literal "pickup_date", which must stay identical to the tag on
     * the matching interface methods.
     */
    override fun showPickupDate() {
        val command = ShowPickupDateCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupDate()
        viewCommands.afterApply(command)
    }

    override fun hidePickupDate() {
        val command = HidePickupDateCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.hidePickupDate()
        viewCommands.afterApply(command)
    }

    override fun showPickupDateProgress() {
        val command = ShowPickupDateProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupDateProgress()
        viewCommands.afterApply(command)
    }

    override fun showPickupDateError() {
        val command = ShowPickupDateErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupDateError()
        viewCommands.afterApply(command)
    }

    override fun showPickupTime() {
        val command = ShowPickupTimeCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupTime()
        viewCommands.afterApply(command)
    }

    override fun hidePickupTime() {
        val command = HidePickupTimeCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.hidePickupTime()
        viewCommands.afterApply(command)
    }

    override fun showPickupTimeProgress() {
        val command = ShowPickupTimeProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupTimeProgress()
        viewCommands.afterApply(command)
    }

    override fun showPickupTimeError() {
        val command = ShowPickupTimeErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPickupTimeError()
        viewCommands.afterApply(command)
    }

    /**
     * scrollToTop and the other scroll methods are one-shot. A scroll requested with no view
     * attached happens once on the next attach and never again.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.scrollToTop()
        viewCommands.afterApply(command)
    }

    /**
     * Field errors use OneExecutionStateStrategy, each tagged with its method name. A message
     * reaches a view once and is not replayed on later attaches.
     */
    override fun onNameError(message: String) {
        val command = OnNameErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onNameError(message)
        viewCommands.afterApply(command)
    }

    override fun onEmailError(message: String) {
        val command = OnEmailErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onEmailError(message)
        viewCommands.afterApply(command)
    }

    override fun onDeliveryDateError(message: String) {
        val command = OnDeliveryDateErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onDeliveryDateError(message)
        viewCommands.afterApply(command)
    }

    override fun onDeliveryTimeError(message: String) {
        val command = OnDeliveryTimeErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onDeliveryTimeError(message)
        viewCommands.afterApply(command)
    }

    override fun onPickupAddressError(message: String) {
        val command = OnPickupAddressErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onPickupAddressError(message)
        viewCommands.afterApply(command)
    }

    override fun onPickupDateError(message: String) {
        val command = OnPickupDateErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onPickupDateError(message)
        viewCommands.afterApply(command)
    }

    override fun onPickupTimeError(message: String) {
        val command = OnPickupTimeErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onPickupTimeError(message)
        viewCommands.afterApply(command)
    }

    override fun onCommentError(message: String) {
        val command = OnCommentErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.onCommentError(message)
        viewCommands.afterApply(command)
    }

    /**
     * The four "calculate" commands share a tag and AddToEndSingleByTagStateStrategy.
     * showCalculatedInfo is the only one of them that carries data.
     */
    override fun showCalculateProgress() {
        val command = ShowCalculateProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showCalculateProgress()
        viewCommands.afterApply(command)
    }

    /**
     * orderPrice and seekbarValue are stored together in one command, the latter as selectedBonus.
     * A replay therefore always pairs a price with the seekbar value sent beside it.
     */
    override fun showCalculatedInfo(orderPrice: OrderPriceEntity, seekbarValue: Double) {
        val command = ShowCalculatedInfoCommand(orderPrice, seekbarValue)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showCalculatedInfo(orderPrice, seekbarValue)
        viewCommands.afterApply(command)
    }

    override fun showCalculationError(message: String) {
        val command = ShowCalculationErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showCalculationError(message)
        viewCommands.afterApply(command)
    }

    override fun hideCalculateFields() {
        val command = HideCalculateFieldsCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.hideCalculateFields()
        viewCommands.afterApply(command)
    }

    /**
     * The gifts list is held by reference under the command's products property, and the newest
     * call replaces any earlier one.
     */
    override fun setSelectedGiftsProducts(selectedGiftsProducts: List<OrderingGiftModel>) {
        val command = SetSelectedGiftsProductsCommand(selectedGiftsProducts)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setSelectedGiftsProducts(selectedGiftsProducts)
        viewCommands.afterApply(command)
    }

    /**
     * Seekbar max and selected value are two command classes under AddToEndSingleStrategy, each
     * moved to the end of the queue by its latest call. After setSeekbarMaxValue(100.0),
     * setSelectedSeekbarValue(40.0), setSeekbarMaxValue(50.0), the queue ends with value 40.0 then
     * max 50.0. A reattached view gets them in that order.
     */
    override fun setSeekbarMaxValue(value: Double) {
        val command = SetSeekbarMaxValueCommand(value)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setSeekbarMaxValue(value)
        viewCommands.afterApply(command)
    }

    override fun setSelectedSeekbarValue(value: Double) {
        val command = SetSelectedSeekbarValueCommand(value)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setSelectedSeekbarValue(value)
        viewCommands.afterApply(command)
    }

    /**
     * showCreateOrderProgress and hideCreateOrderProgress share tag "progress" and
     * AddToEndSingleByTagStateStrategy, and carry no data.
     */
    override fun showCreateOrderProgress() {
        val command = ShowCreateOrderProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showCreateOrderProgress()
        viewCommands.afterApply(command)
    }

    override fun hideCreateOrderProgress() {
        val command = HideCreateOrderProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.hideCreateOrderProgress()
        viewCommands.afterApply(command)
    }

    override fun scrollToAddress() {
        val command = ScrollToAddressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.scrollToAddress()
        viewCommands.afterApply(command)
    }

    /**
     * isDelivery is kept in the one-shot command and passed to the view once; scrollToTime handles
     * its flag the same way.
     */
    override fun scrollToDate(isDelivery: Boolean) {
        val command = ScrollToDateCommand(isDelivery)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.scrollToDate(isDelivery)
        viewCommands.afterApply(command)
    }

    override fun scrollToTime(isDelivery: Boolean) {
        val command = ScrollToTimeCommand(isDelivery)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.scrollToTime(isDelivery)
        viewCommands.afterApply(command)
    }

    override fun scrollToComment() {
        val command = ScrollToCommentCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.scrollToComment()
        viewCommands.afterApply(command)
    }

    /**
     * Boolean toggles such as this, showPreorderDisabledAlert and showPrepayment use the default
     * strategy, so the last value sent is what a reattached view gets.
     */
    override fun showIikoError(show: Boolean) {
        val command = ShowIikoErrorCommand(show)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showIikoError(show)
        viewCommands.afterApply(command)
    }

    /**
     * count is stored as given, with no range check here, and only the newest
     * SetPersonCountCommand is replayed.
     */
    override fun setPersonCount(count: Int) {
        val command = SetPersonCountCommand(count)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.setPersonCount(count)
        viewCommands.afterApply(command)
    }

    override fun showPreorderDisabledAlert(show: Boolean) {
        val command = ShowPreorderDisabledAlertCommand(show)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPreorderDisabledAlert(show)
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply. The dialog
     * reaches only views attached at the time of the call; with none attached, the call has no
     * effect.
     */
    override fun showPreorderBlockProductsDialog(productNames: List<String>) {
        val command = ShowPreorderBlockProductsDialogCommand(productNames)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views)
            view.showPreorderBlockProductsDialog(productNames)
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command passes its tag as the first ViewCommand argument and its strategy class
     * as the second. apply makes the same view call as the matching override, which is how queued
     * commands reach a view on attach.
     */
    inner class ShowPreorderBlockProductsDialogCommand(val productNames: List<String>) : ViewCommand<OrderingInfoView>("showPreorderBlockProductsDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPreorderBlockProductsDialog(productNames)
    }

    /**
     * The tag equals the method name and the strategy is AddToEndSingleStrategy, matching the
     * interface default for unannotated methods.
     */
    inner class ShowPreorderDisabledAlertCommand(val show: Boolean) : ViewCommand<OrderingInfoView>("showPreorderDisabledAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPreorderDisabledAlert(show)
    }

    inner class SetPersonCountCommand(val count: Int) : ViewCommand<OrderingInfoView>("setPersonCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setPersonCount(count)
    }

    inner class ShowIikoErrorCommand(val show: Boolean) : ViewCommand<OrderingInfoView>("showIikoError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showIikoError(show)
    }

    /**
     * Scroll commands use OneExecutionStateStrategy with their method names as tags, matching the
     * one-shot annotations on the interface.
     */
    inner class ScrollToCommentCommand : ViewCommand<OrderingInfoView>("scrollToComment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.scrollToComment()
    }

    inner class ScrollToTimeCommand(val isDelivery: Boolean) : ViewCommand<OrderingInfoView>("scrollToTime", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.scrollToTime(isDelivery)
    }

    inner class ScrollToDateCommand(val isDelivery: Boolean) : ViewCommand<OrderingInfoView>("scrollToDate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.scrollToDate(isDelivery)
    }

    inner class ScrollToAddressCommand : ViewCommand<OrderingInfoView>("scrollToAddress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.scrollToAddress()
    }

    /**
     * Both "progress" commands pass the literal tag rather than the method name. Renaming the tag
     * in OrderingInfoView does nothing here unless both files change.
     */
    inner class HideCreateOrderProgressCommand : ViewCommand<OrderingInfoView>("progress", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.hideCreateOrderProgress()
    }

    inner class ShowCreateOrderProgressCommand : ViewCommand<OrderingInfoView>("progress", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showCreateOrderProgress()
    }

    /**
     * value is read when apply runs, so a replay uses the value given to the latest call.
     */
    inner class SetSelectedSeekbarValueCommand(val value: Double) : ViewCommand<OrderingInfoView>("setSelectedSeekbarValue", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) =  mvpView.setSelectedSeekbarValue(value)
    }

    inner class SetSeekbarMaxValueCommand(val value: Double) : ViewCommand<OrderingInfoView>("setSeekbarMaxValue", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setSeekbarMaxValue(value)
    }

    inner class SetSelectedGiftsProductsCommand(val products: List<OrderingGiftModel>) : ViewCommand<OrderingInfoView>("setSelectedGiftsProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setSelectedGiftsProducts(products)
    }

    /**
     * Four commands share tag "calculate". The string must stay identical across them and across
     * the interface annotations.
     */
    inner class HideCalculateFieldsCommand : ViewCommand<OrderingInfoView>("calculate", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.hideCalculateFields()
    }

    inner class ShowCalculationErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("calculate", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showCalculationError(message)
    }

    /**
     * selectedBonus holds what OrderingInfoView names seekbarValue, and apply passes it back in
     * the same argument position.
     */
    inner class ShowCalculatedInfoCommand(val orderPrice: OrderPriceEntity, val selectedBonus: Double) : ViewCommand<OrderingInfoView>("calculate", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showCalculatedInfo(orderPrice, selectedBonus)
    }

    inner class ShowCalculateProgressCommand : ViewCommand<OrderingInfoView>("calculate", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showCalculateProgress()
    }

    /**
     * Field error commands are one-shot, each tagged with its own method name, so two different
     * field errors never share a tag.
     */
    inner class OnCommentErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onCommentError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onCommentError(message)
    }

    inner class OnPickupTimeErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onPickupTimeError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onPickupTimeError(message)
    }

    inner class OnPickupDateErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onPickupDateError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onPickupDateError(message)
    }

    inner class OnPickupAddressErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onPickupAddressError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onPickupAddressError(message)
    }

    inner class OnDeliveryTimeErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onDeliveryTimeError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onDeliveryTimeError(message)
    }

    inner class OnDeliveryDateErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onDeliveryDateError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onDeliveryDateError(message)
    }

    inner class OnEmailErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onEmailError(message)
    }

    inner class OnNameErrorCommand(val message: String) : ViewCommand<OrderingInfoView>("onNameError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.onNameError(message)
    }

    inner class ScrollToTopCommand : ViewCommand<OrderingInfoView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.scrollToTop()
    }

    /**
     * The pickup_time group: error, progress, hide and show all pass tag "pickup_time" with
     * AddToEndSingleByTagStateStrategy.
     */
    inner class ShowPickupTimeErrorCommand : ViewCommand<OrderingInfoView>("pickup_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupTimeError()
    }

    inner class ShowPickupTimeProgressCommand : ViewCommand<OrderingInfoView>("pickup_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupTimeProgress()
    }

    inner class HidePickupTimeCommand : ViewCommand<OrderingInfoView>("pickup_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.hidePickupTime()
    }

    inner class ShowPickupTimeCommand : ViewCommand<OrderingInfoView>("pickup_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupTime()
    }

    /**
     * The pickup_date group uses the same four-command layout, with tag "pickup_date".
     */
    inner class ShowPickupDateErrorCommand : ViewCommand<OrderingInfoView>("pickup_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupDateError()
    }

    inner class ShowPickupDateProgressCommand : ViewCommand<OrderingInfoView>("pickup_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupDateProgress()
    }

    inner class HidePickupDateCommand : ViewCommand<OrderingInfoView>("pickup_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.hidePickupDate()
    }

    inner class ShowPickupDateCommand : ViewCommand<OrderingInfoView>("pickup_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupDate()
    }

    /**
     * The delivery_time group uses the same layout, with tag "delivery_time".
     */
    inner class ShowDeliveryTimeErrorCommand : ViewCommand<OrderingInfoView>("delivery_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryTimeError()
    }

    inner class ShowDeliveryTimeProgressCommand : ViewCommand<OrderingInfoView>("delivery_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryTimeProgress()
    }

    inner class HideDeliveryTimeCommand : ViewCommand<OrderingInfoView>("delivery_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.hideDeliveryTime()
    }

    inner class ShowDeliveryTimeCommand : ViewCommand<OrderingInfoView>("delivery_time", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryTime()
    }

    /**
     * The delivery_date group uses the same layout, with tag "delivery_date".
     */
    inner class ShowDeliveryDateErrorCommand : ViewCommand<OrderingInfoView>("delivery_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryDateError()
    }

    inner class ShowDeliveryDateProgressCommand : ViewCommand<OrderingInfoView>("delivery_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryDateProgress()
    }

    inner class HideDeliveryDateCommand : ViewCommand<OrderingInfoView>("delivery_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.hideDeliveryDate()
    }

    inner class ShowDeliveryDateCommand : ViewCommand<OrderingInfoView>("delivery_date", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryDate()
    }

    /**
     * The four date and time setter commands are tagged by method name under the default strategy,
     * separate from each field's visibility group.
     */
    inner class SetPickupTimeCommand(val time: String) : ViewCommand<OrderingInfoView>("setPickupTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setPickupTime(time)
    }

    inner class SetDeliveryTimeCommand(val time: String) : ViewCommand<OrderingInfoView>("setDeliveryTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setDeliveryTime(time)
    }

    inner class SetPickupDateCommand(val date: String) : ViewCommand<OrderingInfoView>("setPickupDate", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setPickupDate(date)
    }

    inner class SetDeliveryDateCommand(val date: String) : ViewCommand<OrderingInfoView>("setDeliveryDate", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setDeliveryDate(date)
    }

    /**
     * The pickup_address group: error, loading and list share tag "pickup_address".
     */
    inner class ShowPickupAddressErrorCommand : ViewCommand<OrderingInfoView>("pickup_address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupAddressError()
    }

    inner class ShowPickupAddressLoadingCommand : ViewCommand<OrderingInfoView>("pickup_address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupAddressLoading()
    }

    inner class ShowPickupAddressListCommand : ViewCommand<OrderingInfoView>("pickup_address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPickupAddressList()
    }

    inner class SetPickupAddressListCommand(val addresses: List<PickUpAddressModel>): ViewCommand<OrderingInfoView>("setPickupAddressList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setPickupAddressList(addresses)
    }

    /**
     * id keeps the nullable type from setSelectedPickupAddressId, so null reaches the view
     * unchanged.
     */
    inner class SetSelectedPickupAddressIdCommand(val id: Int?): ViewCommand<OrderingInfoView>("setSelectedPickupAddressId", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setSelectedPickupAddressId(id)
    }

    /**
     * The delivery_address group: error, loading and list share tag "delivery_address".
     */
    inner class ShowDeliveryAddressErrorCommand : ViewCommand<OrderingInfoView>("delivery_address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryAddressError()
    }

    inner class ShowDeliveryAddressLoadingCommand : ViewCommand<OrderingInfoView>("delivery_address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryAddressLoading()
    }

    inner class ShowDeliveryAddressListCommand : ViewCommand<OrderingInfoView>("delivery_address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDeliveryAddressList()
    }

    inner class SetDeliveryAddressCommand(val deliveryAddress: AddressModel): ViewCommand<OrderingInfoView>("setDeliveryAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setDeliveryAddress(deliveryAddress)
    }

    inner class SetSelectedDeliveryAddressIdCommand(val id: Int?) : ViewCommand<OrderingInfoView>("setSelectedDeliveryAddressId", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setSelectedDeliveryAddressId(id)
    }

    /**
     * selectedTime and selectableTimes are the same references passed to showTimePicker, not
     * copies.
     */
    inner class ShowTimePickerCommand(val selectedTime: Timepoint, val selectableTimes: Array<Timepoint>) : ViewCommand<OrderingInfoView>("showTimePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showTimePicker(selectedTime, selectableTimes)
    }

    /**
     * selectedDay and selectableDays hold the selectedDate and selectableDates arguments under
     * different names.
     */
    inner class ShowDatePickerCommand(val selectedDay: Calendar, val selectableDays: Array<Calendar>) : ViewCommand<OrderingInfoView>("showDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showDatePicker(selectedDay, selectableDays)
    }

    /**
     * isRestaurant holds the isRestaurantOrder value from setOrderType.
     */
    inner class SetOrderTypeCommand(val isRestaurant: Boolean) : ViewCommand<OrderingInfoView>("setOrderType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setOrderType(isRestaurant)
    }

    inner class SetSelectedPaymentTypeCommand(val type: PaymentType) : ViewCommand<OrderingInfoView>("setSelectedPaymentType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setSelectedPaymentType(type)
    }

    /**
     * prepayment holds the text argument, already set to "" by the interface default when the
     * caller left it out.
     */
    inner class ShowPrepaymentCommand(val show: Boolean, val prepayment: String) : ViewCommand<OrderingInfoView>("showPrepayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showPrepayment(show, prepayment)
    }

    inner class SetPaymentTypesCommand(val types: List<PaymentType>) : ViewCommand<OrderingInfoView>("setPaymentTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setPaymentTypes(types)
    }

    /**
     * Unlike most setters here, this command is one-shot. Its queued entry is gone once one view
     * has applied it.
     */
    inner class SetProfileInfoCommand(val profile: ProfileEntity) : ViewCommand<OrderingInfoView>("setProfileInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setProfileInfo(profile)
    }

    /**
     * The "initial" group: progress, info and load error share this tag and
     * AddToEndSingleByTagStateStrategy.
     */
    inner class ShowInitialProgressCommand : ViewCommand<OrderingInfoView>("initial", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showInitialProgress()
    }

    inner class ShowInitialInfoCommand : ViewCommand<OrderingInfoView>("initial", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showInitialInfo()
    }

    /**
     * rawRes carries the raw argument through unchanged.
     */
    inner class ShowInitialInfoLoadErrorCommand(val message: String, val rawRes: Int) : ViewCommand<OrderingInfoView>("initial", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.showInitialInfoLoadError(message, rawRes)
    }

    /**
     * Uses the default strategy with tag "setDeliveryType", matching the unannotated interface
     * method.
     */
    inner class SetDeliveryTypeCommand(val isDelivery: Boolean) : ViewCommand<OrderingInfoView>("setDeliveryType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderingInfoView) = mvpView.setDeliveryType(isDelivery)
    }

}

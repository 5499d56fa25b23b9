/*
 * Renders the checkout form for a Moxy presenter and sends user actions to it: listeners set in
 * onViewCreated call presenter methods, and the presenter drives the screen back through the
 * OrderingInfoView overrides, which set visibility, text, field errors, scroll position and list
 * contents. Delivery and pickup use the same layout type, so the private helpers take a
 * LayoutDeliveryInfoBinding and the paired overrides pass either layoutDeliveryInfo or
 * layoutPickupInfo. Two address list controllers are built once in onCreate and reattached to new
 * lists each time the view is created. The date and time pickers are dialog fragments added under
 * tags, so they can be found again after recreation, and their listeners only pass the chosen
 * values to the presenter.
 */
package co.jalrovex.okidokiapp.ui.ordering

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentOrderingBinding
import co.jalrovex.okidokiapp.databinding.LayoutDeliveryInfoBinding
import co.jalrovex.okidokiapp.domain.OrderPriceEntity
import co.jalrovex.okidokiapp.domain.PaymentType
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.extensions.formatPhone
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.OrderingGiftModel
import co.jalrovex.okidokiapp.presentation.model.AddressModel
import co.jalrovex.okidokiapp.presentation.model.PickUpAddressModel
import co.jalrovex.okidokiapp.presentation.ordering.OrderingInfoPresenter
import co.jalrovex.okidokiapp.presentation.ordering.OrderingInfoView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.ordering.adapter.AddressListController
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import moxy.ktx.moxyPresenter
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * The checkout form (Screens.OrderingInfoScreen, the root of the ordering flow). The delivery
 * address and the pickup points are shown by the same list controller as AddressListFragment: the
 * chosen delivery address as one row, the pickup points as radio buttons.
 */
class OrderingInfoFragment : BaseViewBindingFragment<FragmentOrderingBinding>(), OrderingInfoView,
    PreorderBlockedProductsDialogFragment.Callback {

    /**
     * Resolved from the fragment's scope the first time it is read; the Moxy delegate ties its
     * lifetime to the fragment rather than to the view.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(OrderingInfoPresenter::class.java)
    }

    /**
     * The delivery controller is built with true as its second argument and the pickup controller
     * with false; both are created in onCreate, so they are available before any view exists.
     */
    private lateinit var deliveryAddressController: AddressListController
    private lateinit var pickupAddressController: AddressListController

    /**
     * Kept as fields so the same instances can be set on new dialogs and handed back to restored
     * ones; the month is passed on as the picker reports it, zero-based like the Calendar.MONTH
     * value used to open it.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        presenter.onDateSelected(year, monthOfYear, dayOfMonth)
    }

    /**
     * Only hour and minute reach the presenter; the seconds argument is ignored.
     */
    private val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
        presenter.onTimeSelected(hourOfDay, minute)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controllers outlive the views, like the screen's presenter.
        deliveryAddressController = AddressListController(object : AddressListController.AddressListControllerCallbacks {
            // The clicked id is ignored here, unlike in the pickup list, because the delivery list
            // holds one address and the presenter's handler takes no id.
            override fun onAddressClick(addressId: Int) = presenter.onDeliveryAddressClick()
            override fun onNewAddressClick() = presenter.onNewAddressClick()
        }, true)
        pickupAddressController = AddressListController(object : AddressListController.AddressListControllerCallbacks {
            // Passes the tapped pickup point's id on, since this list holds several points.
            override fun onAddressClick(addressId: Int) = presenter.onPickupAddressClick(addressId)
            override fun onNewAddressClick() = presenter.onNewAddressClick()
        }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pickers shown before a recreation get their listeners back.
        (childFragmentManager.findFragmentByTag(DATE_PICKER) as? DatePickerDialog)
            ?.setOnDateSetListener(dateSetListener)
        (childFragmentManager.findFragmentByTag(TIME_PICKER) as? TimePickerDialog)
            ?.setOnTimeSetListener(timeSetListener)

        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            layoutError.btnReload.setOnClickListener { presenter.onReloadInitialInfoClick() }

            // RadioGroup also fires this for check() calls that change the selection, so
            // setDeliveryType can report the type back to the presenter as well as user taps.
            rgDelivery.setOnCheckedChangeListener { _, checkedId ->
                presenter.onDeliveryTypeChanged(checkedId == R.id.rbDelivery)
            }
            // Unknown ids map to null and are dropped, and so does clearing the group, which
            // reports -1.
            rgPaymentType.setOnCheckedChangeListener { _, checkedId ->
                paymentType(checkedId)?.let { presenter.onPaymentTypeSelected(it) }
            }

            // Both blocks get identical wiring, so the date, time and reload clicks call the same
            // presenter methods and carry no hint of which block was tapped.
            initPlaceInfo(layoutDeliveryInfo, deliveryAddressController)
            initPlaceInfo(layoutPickupInfo, pickupAddressController)
            // The two address reload buttons call different presenter methods, so they are wired
            // here rather than in initPlaceInfo.
            layoutDeliveryInfo.btnReloadDeliveryAddress.setOnClickListener { presenter.onReloadDeliveryAddressClick() }
            layoutPickupInfo.btnReloadDeliveryAddress.setOnClickListener { presenter.onReloadPickupAddressesClick() }
            // The same layout shows a different time description in each mode.
            layoutDeliveryInfo.tvDeliveryTimeDescription.setText(R.string.ordering_delivery_time_description)
            layoutPickupInfo.tvDeliveryTimeDescription.setText(R.string.ordering_pickup_time_description)

            // Typing into a field clears the error that onNameError, onEmailError or
            // onCommentError put on its input layout.
            etName.addAfterTextChangedAction { tilName.error = null }
            etEmail.addAfterTextChangedAction { tilEmail.error = null }
            etComment.addAfterTextChangedAction { tilComment.error = null }

            // The count is kept by the presenter and comes back through setPersonCount.
            btnDecrease.setOnClickListener { presenter.onPersonCountDecrease() }
            btnIncrease.setOnClickListener { presenter.onPersonCountIncrease() }

            // While dragging, only the label follows the thumb; the presenter hears the value
            // once, when the touch ends, so it gets one call per drag instead of one per step.
            sbPoints.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tvPoints.text = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    presenter.onBonusSelected(seekBar.progress.toDouble())
                }
            })

            // Hiding the keyboard and moving focus to fakeFocus takes the cursor off the promo
            // field before the code is sent; a null text is sent as an empty string.
            btnCalculate.setOnClickListener {
                etPromo.hideKeyboard(true)
                fakeFocus.requestFocus()
                presenter.onPromoApply(etPromo.text?.toString().orEmpty())
            }

            layoutTotal.btnSelectGifts.setOnClickListener { presenter.onSelectGiftsClick() }
            // Name, e-mail and comment are read only at submit time, each null text becoming an
            // empty string; the phone field is not passed.
            layoutTotal.btnCreateOrder.setOnClickListener {
                presenter.onCreateOrderClick(
                    etName.text?.toString().orEmpty(),
                    etEmail.text?.toString().orEmpty(),
                    etComment.text?.toString().orEmpty()
                )
            }
        }
    }

    /**
     * Wires one place block: its list gets the given controller, with nested scrolling off so the
     * enclosing svContent does the scrolling, and its date, time, reload and
     * remove-blocked-products clicks go to shared presenter methods.
     */
    private fun initPlaceInfo(info: LayoutDeliveryInfoBinding, controller: AddressListController) {
        info.apply {
            rvDeliveryAddress.isNestedScrollingEnabled = false
            rvDeliveryAddress.setController(controller)
            etDeliveryDate.setOnClickListener { presenter.onDateClick() }
            etDeliveryTime.setOnClickListener { presenter.onTimeClick() }
            btnReloadDeliveryDates.setOnClickListener { presenter.onReloadDatesClick() }
            btnReloadDeliveryTimes.setOnClickListener { presenter.onReloadTimesClick() }
            layoutPlaceOrderBlocked.btnRemoveBlockedProducts.setOnClickListener {
                presenter.onRemoveBlockedProductsClick()
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the long-lived controllers' adapters from the old lists.
        binding.layoutDeliveryInfo.rvDeliveryAddress.adapter = null
        binding.layoutPickupInfo.rvDeliveryAddress.adapter = null
        super.onDestroyView()
    }

    /**
     * The toolbar's navigation button also calls this, so both ways out go through the presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Part of the dialog's Callback interface, which this fragment implements as the host of the
     * dialog opened by showPreorderBlockProductsDialog.
     */
    override fun onRemoveBlockedProductsConfirm() {
        presenter.onRemoveBlockedProductsConfirm()
    }

    // ------------------------------------------------------------------ initial state

    override fun setOrderType(isRestaurantOrder: Boolean) {
        // A restaurant order hides the delivery or pickup choice and gives the pickup block the
        // cafe title, so the pickup layout lists the cafes.
        binding.apply {
            rgDelivery.visible(!isRestaurantOrder)
            layoutPickupInfo.tvDeliveryAddressTitle.setText(
                if (isRestaurantOrder) R.string.ordering_cafe_title else R.string.ordering_pickup_title
            )
        }
    }

    /**
     * Checks the matching radio button, which through the group listener calls
     * presenter.onDeliveryTypeChanged again when the selection actually changes; exactly one of
     * the two blocks stays visible.
     */
    override fun setDeliveryType(isDelivery: Boolean) {
        binding.apply {
            rgDelivery.check(if (isDelivery) R.id.rbDelivery else R.id.rbPickup)
            layoutDeliveryInfo.root.visible(isDelivery)
            layoutPickupInfo.root.visible(!isDelivery)
        }
    }

    /**
     * The three whole-screen states, progress, content and load error, each set all three
     * containers and start or stop their animations, so any state can follow any other.
     */
    override fun showInitialProgress() {
        binding.apply {
            svContent.visible(false)
            layoutError.root.visible(false)
            layoutError.lavError.cancelAnimation()
            layoutProgress.root.visible(true)
            layoutProgress.lavProgress.playAnimation()
        }
    }

    override fun showInitialInfo() {
        binding.apply {
            svContent.visible(true)
            layoutError.root.visible(false)
            layoutError.lavError.cancelAnimation()
            layoutProgress.root.visible(false)
            layoutProgress.lavProgress.cancelAnimation()
        }
    }

    /**
     * raw is a raw resource loaded into the error animation, so each error can show its own
     * animation.
     */
    override fun showInitialInfoLoadError(message: String, raw: Int) {
        binding.apply {
            svContent.visible(false)
            layoutError.root.visible(true)
            layoutError.tvErrorMessage.text = message
            layoutError.lavError.setAnimation(raw)
            layoutError.lavError.playAnimation()
            layoutProgress.root.visible(false)
            layoutProgress.lavProgress.cancelAnimation()
        }
    }

    /**
     * The phone is the account's and can't be changed here; name and e-mail are filled only while
     * empty, so what the user typed stays.
     */
    override fun setProfileInfo(profileInfo: ProfileEntity) {
        binding.apply {
            if (etName.text.isNullOrEmpty()) etName.setText(profileInfo.name.orEmpty())
            if (etEmail.text.isNullOrEmpty()) etEmail.setText(profileInfo.email.orEmpty())
            etPhone.setText(profileInfo.phone.formatPhone())
        }
    }

    // ------------------------------------------------------------------ payment

    override fun setPaymentTypes(paymentTypes: List<PaymentType>) {
        // Only visibility changes here; which button is checked is set separately by
        // setSelectedPaymentType.
        binding.apply {
            rbCash.visible(PaymentType.CASH in paymentTypes)
            rbCard.visible(PaymentType.CARD in paymentTypes)
            rbOnline.visible(PaymentType.ONLINE in paymentTypes)
        }
    }

    /**
     * UNKNOWN leaves the current check as it is; any other type checks its button, which through
     * the group listener reports the type back to the presenter if the selection changed.
     */
    override fun setSelectedPaymentType(paymentType: PaymentType) {
        when (paymentType) {
            PaymentType.CASH -> R.id.rbCash
            PaymentType.CARD -> R.id.rbCard
            PaymentType.ONLINE -> R.id.rbOnline
            PaymentType.UNKNOWN -> null
        }?.let { binding.rgPaymentType.check(it) }
    }

    /**
     * Inverse of the mapping in setSelectedPaymentType; any other id, including -1 for a cleared
     * group, gives null.
     */
    private fun paymentType(checkedId: Int) = when (checkedId) {
        R.id.rbCash -> PaymentType.CASH
        R.id.rbCard -> PaymentType.CARD
        R.id.rbOnline -> PaymentType.ONLINE
        else -> null
    }

    /**
     * The text is set even when hidden, and the rlPrepayment row and the prepayment include are
     * toggled together.
     */
    override fun showPrepayment(show: Boolean, text: String) {
        binding.apply {
            rlPrepayment.visible(show)
            tvPrepaymentInfo.text = text
            prepayment.root.visible(show)
        }
    }

    // ------------------------------------------------------------------ delivery address and pickup points

    override fun setDeliveryAddress(deliveryAddress: AddressModel) {
        // The row and its selection are set apart: selectedAddressId is written by
        // setSelectedDeliveryAddressId.
        deliveryAddressController.setDeliveryAddresses(deliveryAddress)
    }

    override fun setSelectedDeliveryAddressId(addressId: Int?) {
        deliveryAddressController.selectedAddressId = addressId
    }

    override fun showDeliveryAddressList() = showPlaceList(binding.layoutDeliveryInfo)

    override fun showDeliveryAddressLoading() = showPlaceLoading(binding.layoutDeliveryInfo)

    override fun showDeliveryAddressError() =
        showPlaceError(binding.layoutDeliveryInfo, R.string.ordering_addresses_error)

    /**
     * Choosing a pickup point clears the error that onPickupAddressError put on the block title.
     */
    override fun setSelectedPickupAddressId(addressId: Int?) {
        pickupAddressController.selectedAddressId = addressId
        binding.layoutPickupInfo.tvDeliveryAddressTitle.error = null
    }

    override fun setPickupAddressList(addresses: List<PickUpAddressModel>) {
        pickupAddressController.setPickUpAddresses(addresses)
    }

    override fun showPickupAddressList() = showPlaceList(binding.layoutPickupInfo)

    override fun showPickupAddressLoading() = showPlaceLoading(binding.layoutPickupInfo)

    override fun showPickupAddressError() =
        showPlaceError(binding.layoutPickupInfo, R.string.ordering_terminals_error)

    /**
     * The list, its spinner and its error group exclude each other: each of these three helpers
     * shows exactly one of them.
     */
    private fun showPlaceList(info: LayoutDeliveryInfoBinding) {
        info.rvDeliveryAddress.visible(true)
        info.pbDeliveryAddress.visible(false)
        info.groupAddressError.visible(false)
    }

    private fun showPlaceLoading(info: LayoutDeliveryInfoBinding) {
        info.rvDeliveryAddress.visible(false)
        info.pbDeliveryAddress.visible(true)
        info.groupAddressError.visible(false)
    }

    /**
     * The message resource is a parameter because the same error group serves the delivery address
     * and the pickup points.
     */
    private fun showPlaceError(info: LayoutDeliveryInfoBinding, messageRes: Int) {
        info.rvDeliveryAddress.visible(false)
        info.pbDeliveryAddress.visible(false)
        info.tvDeliveryAddressError.setText(messageRes)
        info.groupAddressError.visible(true)
    }

    // ------------------------------------------------------------------ day and time

    override fun showDatePicker(selectedDate: Calendar, selectableDates: Array<Calendar>) {
        // Opens on the presenter's current date and allows only selectableDates; the DATE_PICKER
        // tag lets onViewCreated find the dialog again after recreation.
        DatePickerDialog.newInstance(
            dateSetListener,
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setSelectableDays(selectableDates)
        }.show(childFragmentManager, DATE_PICKER)
    }

    override fun showTimePicker(selectedTime: Timepoint, selectableTimes: Array<Timepoint>) {
        // true asks for 24-hour mode; only selectableTimes can be picked, and the TIME_PICKER tag
        // is looked up again in onViewCreated.
        TimePickerDialog.newInstance(timeSetListener, selectedTime.hour, selectedTime.minute, true).apply {
            setSelectableTimes(selectableTimes)
        }.show(childFragmentManager, TIME_PICKER)
    }

    override fun setDeliveryDate(date: String) = setDate(binding.layoutDeliveryInfo, date)

    override fun setPickupDate(date: String) = setDate(binding.layoutPickupInfo, date)

    override fun setDeliveryTime(time: String) = setTime(binding.layoutDeliveryInfo, time)

    override fun setPickupTime(time: String) = setTime(binding.layoutPickupInfo, time)

    /**
     * Writing a value clears an error left on the same input layout by onDeliveryDateError or
     * onPickupDateError; setTime does the same for the time errors.
     */
    private fun setDate(info: LayoutDeliveryInfoBinding, date: String) {
        info.etDeliveryDate.setText(date)
        info.tilDeliveryDate.error = null
    }

    private fun setTime(info: LayoutDeliveryInfoBinding, time: String) {
        info.etDeliveryTime.setText(time)
        info.tilDeliveryTime.error = null
    }

    override fun showDeliveryDate() = dateState(binding.layoutDeliveryInfo, shown = true)

    override fun hideDeliveryDate() = dateState(binding.layoutDeliveryInfo, shown = false)

    override fun showDeliveryDateProgress() = dateState(binding.layoutDeliveryInfo, shown = true, progress = true)

    override fun showDeliveryDateError() = dateState(binding.layoutDeliveryInfo, shown = false, error = true)

    override fun showDeliveryTime() = timeState(binding.layoutDeliveryInfo, shown = true)

    override fun hideDeliveryTime() = timeState(binding.layoutDeliveryInfo, shown = false)

    override fun showDeliveryTimeProgress() = timeState(binding.layoutDeliveryInfo, shown = true, progress = true)

    override fun showDeliveryTimeError() = timeState(binding.layoutDeliveryInfo, shown = false, error = true)

    override fun showPickupDate() = dateState(binding.layoutPickupInfo, shown = true)

    override fun hidePickupDate() = dateState(binding.layoutPickupInfo, shown = false)

    override fun showPickupDateProgress() = dateState(binding.layoutPickupInfo, shown = true, progress = true)

    override fun showPickupDateError() = dateState(binding.layoutPickupInfo, shown = false, error = true)

    override fun showPickupTime() = timeState(binding.layoutPickupInfo, shown = true)

    override fun hidePickupTime() = timeState(binding.layoutPickupInfo, shown = false)

    override fun showPickupTimeProgress() = timeState(binding.layoutPickupInfo, shown = true, progress = true)

    override fun showPickupTimeError() = timeState(binding.layoutPickupInfo, shown = false, error = true)

    /**
     * The field shows while its values are offered or loading (then it can't be opened); an error
     * replaces it with a message and a reload button.
     */
    private fun dateState(info: LayoutDeliveryInfoBinding, shown: Boolean, progress: Boolean = false, error: Boolean = false) {
        // For showDeliveryDateError: shown false, progress false, error true gives a hidden field,
        // a disabled input, no spinner and a visible error group; for showDeliveryDateProgress the
        // field stays visible but disabled beside its spinner.
        info.tilDeliveryDate.visible(shown)
        info.etDeliveryDate.isEnabled = shown && !progress
        info.pbDeliveryDateProgress.visible(progress)
        info.groupDeliveryDateError.visible(error)
    }

    /**
     * Same table as dateState, except that the description text under the time field follows the
     * field's visibility, so hiding or an error also hides it.
     */
    private fun timeState(info: LayoutDeliveryInfoBinding, shown: Boolean, progress: Boolean = false, error: Boolean = false) {
        info.tilDeliveryTime.visible(shown)
        info.etDeliveryTime.isEnabled = shown && !progress
        info.pbDeliveryTimeProgress.visible(progress)
        info.groupDeliveryTimeError.visible(error)
        info.tvDeliveryTimeDescription.visible(shown)
    }

    // ------------------------------------------------------------------ field errors and scrolling

    override fun scrollToTop() {
        binding.svContent.scrollTo(0, 0)
    }

    /**
     * These error setters put a message on a field; the matching text watcher, setDate, setTime or
     * setSelectedPickupAddressId clears it again.
     */
    override fun onNameError(message: String) {
        binding.tilName.error = message
    }

    override fun onEmailError(message: String) {
        binding.tilEmail.error = message
    }

    override fun onDeliveryDateError(message: String) {
        binding.layoutDeliveryInfo.tilDeliveryDate.error = message
    }

    override fun onDeliveryTimeError(message: String) {
        binding.layoutDeliveryInfo.tilDeliveryTime.error = message
    }

    /**
     * The pickup point error goes on the block title's TextView, since the list has no input
     * layout, so TextView's error icon is shown there.
     */
    override fun onPickupAddressError(message: String) {
        binding.layoutPickupInfo.tvDeliveryAddressTitle.error = message
    }

    override fun onPickupDateError(message: String) {
        binding.layoutPickupInfo.tilDeliveryDate.error = message
    }

    override fun onPickupTimeError(message: String) {
        binding.layoutPickupInfo.tilDeliveryTime.error = message
    }

    override fun onCommentError(message: String) {
        binding.tilComment.error = message
    }

    /**
     * The delivery root's visibility decides the block to scroll to, because setDeliveryType shows
     * only one of the two.
     */
    override fun scrollToAddress() {
        binding.apply {
            svContent.scrollTo(0, (if (layoutDeliveryInfo.root.visibility == View.VISIBLE) layoutDeliveryInfo else layoutPickupInfo).root.top)
        }
    }

    override fun scrollToDate(isDelivery: Boolean) {
        val info = if (isDelivery) binding.layoutDeliveryInfo else binding.layoutPickupInfo
        // Adds the block's top to the field's top within its parent, e.g. a block at 800 px with
        // the date field 120 px into it scrolls to 920.
        binding.svContent.scrollTo(0, info.root.top + info.tilDeliveryDate.top)
    }

    override fun scrollToTime(isDelivery: Boolean) {
        val info = if (isDelivery) binding.layoutDeliveryInfo else binding.layoutPickupInfo
        binding.svContent.scrollTo(0, info.root.top + info.tilDeliveryTime.top)
    }

    override fun scrollToComment() {
        binding.svContent.scrollTo(0, binding.llComment.top)
    }

    // ------------------------------------------------------------------ price

    override fun showCalculateProgress() {
        binding.apply {
            setTotalVisible(false)
            llCalculateError.visible(false)
            lavCalculateProgress.visible(true)
            lavCalculateProgress.playAnimation()
            // The need-info text view is reused for the calculating message.
            tvTotalNeedInfoMessage.setText(R.string.ordering_calculating)
            tvTotalNeedInfoMessage.visible(true)
        }
    }

    /**
     * seekbarValue is the bonus amount shown as a minus line; it comes from the presenter rather
     * than from sbPoints.
     */
    override fun showCalculatedInfo(orderPrice: OrderPriceEntity, seekbarValue: Double) {
        binding.apply {
            lavCalculateProgress.cancelAnimation()
            lavCalculateProgress.visible(false)
            llCalculateError.visible(false)
            tvTotalNeedInfoMessage.visible(false)
            setTotalVisible(true)
        }
        binding.layoutTotal.apply {
            // Rows are rebuilt from scratch on each result, so repeated calls don't stack lines.
            llComposition.removeAllViews()
            orderPrice.products.forEach {
                // Each product line shows its special total when one is present, otherwise the
                // regular total.
                llComposition.addView(lineView(getString(
                    R.string.ordering_composition_line, it.name, it.quantity,
                    (it.totalSpecialPrice ?: it.totalPrice).toPrice()
                )))
            }
            tvOrderSum.text = orderPrice.totalPrice.toPrice()

            // Discount is the gap between the two totals, e.g. 1200 and 1050 give 150, shown as a
            // minus; a zero or negative gap hides the row.
            val discount = orderPrice.totalPrice - orderPrice.totalPriceWithDiscounts
            groupDiscount.visible(discount > 0)
            tvDiscount.text = getString(R.string.ordering_minus, discount.toPrice())

            val deliveryPrice = orderPrice.deliveryPrice
            // A null delivery price hides the row, while 0.0 shows the free label, e.g. 0.0 gives
            // free and 150.0 gives its formatted price.
            groupDelivery.visible(deliveryPrice != null)
            tvDeliveryPrice.text = if (deliveryPrice == null || deliveryPrice == 0.0) getString(R.string.free)
            else deliveryPrice.toPrice()

            groupBonus.visible(seekbarValue > 0)
            tvBonus.text = getString(R.string.ordering_minus, seekbarValue.toPrice())

            llAcceptedPrograms.removeAllViews()
            orderPrice.programs.forEach { llAcceptedPrograms.addView(lineView(it.name)) }
            groupPrograms.visible(orderPrice.programs.isNotEmpty())

            // Only visibility is set here; the gift names are filled by setSelectedGiftsProducts.
            groupGifts.visible(orderPrice.gifts.isNotEmpty())

            groupPrepayment.visible(orderPrice.prepayment > 0)
            tvPrepayment.text = orderPrice.prepayment.toPrice()

            tvPriceToPay.text = orderPrice.totalPayment.toPrice()

            // Earned points are rounded to the nearest whole number, e.g. 12.5 gives 13, and that
            // count picks both the number in the text and the plural form.
            val earned = orderPrice.earnedBonusPoints.roundToInt()
            tvBonusInfo.text = getString(
                R.string.ordering_bonus_earned, earned,
                resources.getQuantityString(R.plurals.bonus, earned)
            )
        }
    }

    override fun showCalculationError(message: String) {
        binding.apply {
            setTotalVisible(false)
            lavCalculateProgress.cancelAnimation()
            lavCalculateProgress.visible(false)
            tvTotalNeedInfoMessage.visible(false)
            // Clears the price lines and animation, then shows the message in the error row.
            llCalculateError.findViewById<TextView>(R.id.tvCalculateError).text = message
            llCalculateError.visible(true)
        }
    }

    /**
     * The idle state: no price lines, with the ordering_total_need_info message shown.
     */
    override fun hideCalculateFields() {
        binding.apply {
            setTotalVisible(false)
            lavCalculateProgress.cancelAnimation()
            lavCalculateProgress.visible(false)
            llCalculateError.visible(false)
            tvTotalNeedInfoMessage.setText(R.string.ordering_total_need_info)
            tvTotalNeedInfoMessage.visible(true)
        }
    }

    /**
     * The price lines of the total; the create button and the iiko alert stay as they are.
     */
    private fun setTotalVisible(show: Boolean) {
        // Line items are toggled as a list; the optional groups are only ever hidden here, because
        // showCalculatedInfo sets each one from the price after calling setTotalVisible(true).
        binding.layoutTotal.apply {
            listOf(
                tvOrderComposition, llComposition, divider, tvOrderSumTitle, tvOrderSum, divider3,
                divider4, tvPriceToPayTitle, tvPriceToPay, ivBonus, tvBonusInfo, divider5
            ).forEach { it.visible(show) }
            if (!show) {
                listOf(groupDiscount, groupDelivery, groupBonus, groupPrograms, groupGifts, groupPrepayment)
                    .forEach { it.visible(false) }
            }
        }
    }

    /**
     * Builds a plain gray row for the composition, program and gift lists; requireContext throws
     * if the fragment is not attached.
     */
    private fun lineView(text: String) = TextView(requireContext()).apply {
        this.text = text
        setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGray))
    }

    /**
     * The list is rebuilt on each call, and a gift with no product chosen shows the not-selected
     * text instead of a name.
     */
    override fun setSelectedGiftsProducts(selectedGiftsProducts: List<OrderingGiftModel>) {
        binding.layoutTotal.llGifts.apply {
            removeAllViews()
            selectedGiftsProducts.forEach {
                addView(lineView(it.selectedProductName ?: getString(R.string.ordering_gift_not_selected)))
            }
        }
    }

    /**
     * toInt drops fractions, e.g. 99.7 gives a maximum of 99, and the points block hides below 1,
     * where no whole point could be chosen.
     */
    override fun setSeekbarMaxValue(value: Double) {
        binding.apply {
            sbPoints.max = value.toInt()
            tvMaxPoints.text = value.toInt().toString()
            groupPoints.visible(value >= 1)
        }
    }

    /**
     * Setting progress in code also runs onProgressChanged, which writes the same label;
     * onStopTrackingTouch is not called, so the presenter is not told again.
     */
    override fun setSelectedSeekbarValue(value: Double) {
        binding.apply {
            sbPoints.progress = value.toInt()
            tvPoints.text = value.toInt().toString()
        }
    }

    // ------------------------------------------------------------------ create

    override fun showCreateOrderProgress() {
        // The button stays disabled until hideCreateOrderProgress, so a second tap cannot send a
        // second order while one is pending.
        binding.layoutTotal.btnCreateOrder.isEnabled = false
        showOverlayProgress(true)
    }

    override fun hideCreateOrderProgress() {
        // safeBinding may be null when no view exists, and then the button step is skipped and
        // only the overlay call runs.
        safeBinding?.layoutTotal?.btnCreateOrder?.isEnabled = true
        showOverlayProgress(false)
    }

    override fun showIikoError(show: Boolean) {
        binding.layoutTotal.groupIikoAlert.visible(show)
    }

    /**
     * Only displays the count the presenter holds.
     */
    override fun setPersonCount(count: Int) {
        binding.tvPersonCount.text = count.toString()
    }

    /**
     * Both blocks get the alert, so it is already in place when the delivery type switches.
     */
    override fun showPreorderDisabledAlert(show: Boolean) {
        binding.layoutDeliveryInfo.layoutPlaceOrderBlocked.root.visible(show)
        binding.layoutPickupInfo.layoutPlaceOrderBlocked.root.visible(show)
    }

    /**
     * Shown in childFragmentManager under PREORDER_BLOCKED; the confirmation arrives through the
     * Callback's onRemoveBlockedProductsConfirm.
     */
    override fun showPreorderBlockProductsDialog(productNames: List<String>) {
        PreorderBlockedProductsDialogFragment.newInstance(productNames)
            .show(childFragmentManager, PREORDER_BLOCKED)
    }

    companion object {
        /**
         * Tags under which the dialogs are added to childFragmentManager; the two picker tags are
         * looked up again in onViewCreated.
         */
        private const val DATE_PICKER = "date_picker"
        private const val TIME_PICKER = "time_picker"
        private const val PREORDER_BLOCKED = "preorder_blocked"

        fun newInstance() = OrderingInfoFragment()
    }
}

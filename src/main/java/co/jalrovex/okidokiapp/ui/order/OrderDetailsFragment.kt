/*
 * Shows the details of one order, using a Moxy presenter that gets the order id through a
 * Toothpick module binding a PrimitiveWrapper. The presenter drives the screen through
 * showLoading, setOrderInfo and showRepeatError. setOrderInfo fills the header fields, colors the
 * status badge, builds the bonus line and inflates one row per product. Repeat-order taps, dialog
 * confirmations and back navigation are all passed back to the presenter.
 */
package co.jalrovex.okidokiapp.ui.order

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentOrderDetailsBinding
import co.jalrovex.okidokiapp.databinding.ListItemOrderProductBinding
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderProductEntity
import co.jalrovex.okidokiapp.domain.OrderStatusEnum
import co.jalrovex.okidokiapp.presentation.order.OrderDetailsPresenter
import co.jalrovex.okidokiapp.presentation.order.OrderDetailsView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.cart.NotAvailableDialogFragment
import com.squareup.picasso.Picasso
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class OrderDetailsFragment : BaseViewBindingFragment<FragmentOrderDetailsBinding>(), OrderDetailsView, NotAvailableDialogFragment.NotAvailableDialogListener {

    companion object {
        /**
         * The id is stored under "order_id", the same key installModules reads, so the two strings
         * must stay identical.
         */
        fun newInstance(id: Long) = OrderDetailsFragment().apply {
            arguments = bundleOf("order_id" to id)
        }
    }

    /**
     * Keeps the last shown dialog so that a new repeat error dismisses it before showing another,
     * instead of stacking them.
     */
    private var errorDialog: NotAvailableDialogFragment? = null

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // With no arguments at all this is null and the wrapper holds null; if arguments
                // exist but lack the key, getLong yields 0.
                val id = arguments?.getLong("order_id")
                bind(PrimitiveWrapper::class.java).toInstance(PrimitiveWrapper(id))
            }
        })
    }

    /**
     * Resolved from the fragment scope, so the presenter depends on the PrimitiveWrapper binding
     * above being installed before Moxy creates it.
     */
    private val presenter by moxyPresenter { scope.getInstance(OrderDetailsPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cartWidget.init(mvpDelegate, scope)

            btnRepeat.setOnClickListener { presenter.onRepeatOrderClick() }
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setOrderInfo(order: OrderEntity) {
        with(binding) {
            tvOrderId.text = order.number
            tvDate.text = order.deliveryTime
            tvAddress.text = order.address
            tvStatus.text = order.status.name
            tvOrderSum.text = getString(R.string.order_sum, order.totalSum.toPrice())
            tvOrderType.text = if (order.isPickup) getString(R.string.pickup) else getString(R.string.delivery)

            val statusColorRes: Int
            val statusTextColorRes: Int

            // The status tag picks the badge colors: CLOSED is gray, CANCELLED and NOT_PAID are
            // red, and any other tag uses the primary color with white text.
            when (order.status.tag) {
                OrderStatusEnum.CLOSED -> {
                    statusColorRes = R.color.colorElementsInputBg
                    statusTextColorRes = R.color.colorTextLightGray
                }
                OrderStatusEnum.CANCELLED, OrderStatusEnum.NOT_PAID -> {
                    statusColorRes = R.color.colorStatusBgRed
                    statusTextColorRes = R.color.colorStatusTextRed
                }
                else -> {
                    statusColorRes = R.color.colorPrimary
                    statusTextColorRes = R.color.white
                }
            }

            val textColor = ContextCompat.getColor(requireContext(), statusTextColorRes)
            tvStatus.setTextColor(textColor)

            // A tint recolors the existing background instead of replacing it, while the text
            // color is set separately above.
            val tintColor = ContextCompat.getColor(requireContext(), statusColorRes)
            val tintStateList = ColorStateList.valueOf(tintColor)
            tvStatus.backgroundTintList = tintStateList

            // Each amount appears only when above zero. For example, earned 12.0 and spent 3.5
            // give "+ 12 / - 3.50" in green and red. If both are zero the list is empty and the
            // text is blank.
            tvBonus.text = listOfNotNull(
                    order.earnedBonusPoints.takeIf { it > 0 }?.let {
                        SpannableString("+ ${formatBonus(it)}").apply {
                            setSpan(
                                    ForegroundColorSpan(Color.parseColor("#6CC858")),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    },
                    order.spentBonusPoints.takeIf { it > 0 }?.let {
                        SpannableString("- ${formatBonus(it)}").apply {
                            setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimaryRed)),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            ).joinTo(SpannableStringBuilder(), " / ")

            tvDiscount.text = 0.0.toPrice()

            // A delivery sum of zero or less shows the "free" string instead of a price.
            tvDelivery.text = order.deliverySum.takeIf { it > 0 }?.toPrice() ?: getString(R.string.free)

            tvTotal.text = order.totalSum.toPrice()

            // Clearing first keeps repeated setOrderInfo calls from adding duplicate product rows.
            llProducts.removeAllViews()
            order.products.forEach {
                val productBinding = ListItemOrderProductBinding.inflate(layoutInflater, llProducts, false)
                with(productBinding) {
                    tvName.text = it.name
                    tvQty.text = "× ${it.quantity}"
                    tvPrice.text = it.price.toPrice()

                    // A blank image URL is passed as null instead of as an empty string.
                    Picasso.get().load(it.imageUrl.takeIf { it.isNotBlank() }).into(ivImage)
                }
                llProducts.addView(productBinding.root)
            }


            // This is the reverse of showLoading, revealing the content once the order is bound.
            svContent.visible()
            pbProgress.gone()
        }
    }

    override fun showLoading() {
        with(binding) {
            svContent.gone()
            pbProgress.visible()
        }
    }

    override fun showRepeatError(products: ArrayList<OrderProductEntity>) {
        errorDialog?.dismiss()
        // The dialog receives only the product names of the items reported by the presenter.
        errorDialog = NotAvailableDialogFragment.newInstance(products.map { it.name })
        errorDialog?.show(childFragmentManager, "Error")
    }

    /**
     * Called by the dialog's listener when the user confirms, which hands the repeat decision back
     * to the presenter.
     */
    override fun onConfirmClick() {
        presenter.onRepeatConfirm()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    // Whole values are shown without decimals, others with two digits
    private fun formatBonus(value: Double): String {
        val whole = value.toLong()
        // Example: 5.0 gives "5" and 2.5 gives "2.50". The format uses the default locale, so the
        // decimal separator may be a comma.
        return if (value - whole == 0.0) "%d".format(whole) else "%.2f".format(value)
    }

    /**
     * Dismissing the dialog does nothing, and the presenter is not notified.
     */
    override fun onDismissClick() = Unit
}

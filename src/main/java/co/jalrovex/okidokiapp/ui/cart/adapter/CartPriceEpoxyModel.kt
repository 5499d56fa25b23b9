/*
 * Renders the cart total row from three attributes set on the model, with the free-delivery line
 * either hidden or filled with one of two texts.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemCartTotalBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/**
 * The cart's total. The free-delivery line shows only where it applies; a sum left of zero or less
 * means the delivery is already free.
 */
@EpoxyModelClass
abstract class CartPriceEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCartTotalBinding>() {

    @EpoxyAttribute
    var totalPrice: Double = 0.0

    @EpoxyAttribute
    var freeDeliveryLeft: Double = 0.0

    @EpoxyAttribute
    var isShowFreeDeliveryLeft: Boolean = false

    override fun bind(binding: ListItemCartTotalBinding): Unit = binding.run {
        val context = root.context
        tvTotalPrice.text = context.getString(R.string.order_sum, totalPrice.toPrice())

        // Both branches set visibility, because a recycled row may still show the line from an
        // earlier bind. With the flag on, 150.0 left shows the amount-left text, while 0.0 or
        // -20.0 shows the access text.
        if (isShowFreeDeliveryLeft) {
            tvFreeDelivery.visible()
            tvFreeDelivery.text = if (freeDeliveryLeft > 0) {
                context.getString(R.string.cart_widget_free_delivery_left, freeDeliveryLeft.toPrice())
            } else {
                context.getString(R.string.cart_widget_free_delivery_access)
            }
        } else {
            tvFreeDelivery.gone()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_cart_total
}

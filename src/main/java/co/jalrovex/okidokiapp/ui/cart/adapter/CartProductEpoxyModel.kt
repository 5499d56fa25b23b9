/*
 * Binds one cart line: quantity, total price, image, an optional available-dates note, and the
 * name with its weight appended. The decrease, increase and remove buttons report the row's
 * position to the controller's callbacks; that position is the index into the cart's product list.
 * unbind clears those listeners so a recycled view cannot fire callbacks for an item it no longer
 * shows.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemProductCartBinding
import co.jalrovex.okidokiapp.domain.CartProductEntity
import co.jalrovex.okidokiapp.extensions.loadImage
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import co.jalrovex.okidokiapp.widget.CustomTypefaceSpan
import co.jalrovex.okidokiapp.widget.FontHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CartProductEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemProductCartBinding>() {

    @EpoxyAttribute
    lateinit var product: CartProductEntity
    @EpoxyAttribute
    lateinit var callback: CartController.CartControllerCallbacks
    @EpoxyAttribute
    lateinit var position: PrimitiveWrapper<Int>

    override fun bind(binding: ListItemProductCartBinding): Unit = binding.run {
        tvCartCount.text = product.quantity.toString()
        tvPrice.text = product.newTotalPrice.toPrice()

        btnDecrease.setOnClickListener { callback.onDecreaseClick(position.value) }
        btnIncrease.setOnClickListener { callback.onIncreaseClick(position.value) }
        btnRemove.setOnClickListener { callback.onRemoveClick(position.value) }

        ivProductImage.clipToOutline = true
        ivProductImage.loadImage(product.imageUrl, false)

        // With no availableDates the line is removed from the layout rather than left blank.
        if (product.availableDates != null) {
            tvPossibleOrderDates.visible()
            tvPossibleOrderDates.text = root.context.getString(
                R.string.label_possible_order_dates,
                product.availableDates?.formatString()
            )
        } else {
            tvPossibleOrderDates.gone()
        }

        setProductName(product.name, product.weight, tvName)
    }

    override fun unbind(binding: ListItemProductCartBinding): Unit = binding.run {
        btnDecrease.setOnClickListener(null)
        btnIncrease.setOnClickListener(null)
        btnRemove.setOnClickListener(null)
    }

    /**
     * A weight of 0 leaves just the name. Otherwise " ·", a non-breaking space and the formatted
     * weight are appended, so name "Milk" with weight 500 becomes "Milk · " followed by the
     * product_weight text for 500. The non-breaking space keeps the weight on the same line as the
     * dot.
     */
    private fun setProductName(name: String, weight: Int, view: TextView) {
        val string = SpannableStringBuilder(name)
        val weightString = if (weight == 0) {
            null
        } else {
            val value = " ·\u00A0${view.context.getString(R.string.product_weight, weight)}"
            SpannableString(value)
        }
        weightString?.apply {
            val typeface = FontHolder.getFont(view.context, R.font.pt_root_ui_regular)
            // Both spans cover only the appended part, so the name keeps the view's own font and
            // colour.
            setSpan(CustomTypefaceSpan(typeface), 0, weightString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = ContextCompat.getColor(view.context, R.color.colorTextGray)
            setSpan(ForegroundColorSpan(color), 0, weightString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.append(weightString)
        }
        view.text = string
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_product_cart
}

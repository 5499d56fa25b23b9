/*
 * Epoxy row that shows one unavailable product's name struck through.
 * NotAvailableProductsController builds these rows from plain name strings.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.jalrovex.okidokiapp.R
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class NotAvailableProductEpoxyModel: EpoxyModel<ConstraintLayout>() {

    @EpoxyAttribute
    lateinit var productName: String

    override fun bind(view: ConstraintLayout) {
        // The span runs from 0 to length, so it covers the whole name; an empty name gives a
        // zero-length span and shows no text.
        val text = SpannableString(productName).apply {
            setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.findViewById<TextView>(R.id.tvProductName).text = text
    }

    override fun getDefaultLayout() = R.layout.list_item_not_available_product
}

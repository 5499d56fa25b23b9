/*
 * Shows one product row with name, description, price, pickup price, weight, order dates, stop
 * list and a cart stepper, and reports clicks to CatalogController's callbacks with the row
 * position. The full bind sets every view from the product. The bind that takes the previous model
 * reuses the views when the id and position are unchanged and then only redraws the count and the
 * control swap. The unbind clears every click listener set in the full bind.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import android.view.View
import androidx.core.view.ViewCompat

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.toFormattedString
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemProductBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.extensions.loadImage
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CatalogProductEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemProductBinding>() {

    @EpoxyAttribute
    lateinit var product: ProductEntity

    @EpoxyAttribute
    var position: Int = 0

    @EpoxyAttribute
    lateinit var callback: CatalogController.CatalogControllerCallbacks

    @EpoxyAttribute
    @JvmField
    var isRestaurant: Boolean = false

    override fun getDefaultLayout() = R.layout.list_item_product

    override fun bind(binding: ListItemProductBinding) {
        binding.apply {
            ivImage.clipToOutline = true
            ivImage.loadImage(product.image.small, false)
            tvName.text = product.name
            tvDescription.text = product.description

            btnAddToCart.setOnClickListener { callback.addToCart(position) }
            btnAddToCart.text = product.price.toPrice()
            // When possibleToOrder is false, the add button stays visible but cannot be tapped.
            btnAddToCart.isEnabled = product.possibleToOrder

            // The pickup price is shown only when it is non-null and the row is not a restaurant.
            // With isRestaurant true, it is hidden even when a price exists. The run branch is
            // reached only when this chain yields null.
            product.pickUpPrice?.takeIf { !isRestaurant }?.let {
                tvPickupPrice.visible(true)
                tvPickupPrice.text =
                    root.context.getString(R.string.product_pickup_price, it.toPrice())
            } ?: run {
                tvPickupPrice.visible(false)
            }

            btnIncrease.setOnClickListener { callback.increase(position) }
            btnDecrease.setOnClickListener { callback.decrease(position) }
            tvCartCount.text = product.count.toString()

            tgvTags.setTags(product.labels.map { it.text })

            when (product.count) {
                0 -> setCartButtonVisible(binding)
                else -> setControlsVisible(binding)
            }

            ViewCompat.setTransitionName(ivImage, "${position}_image")
            root.setOnClickListener { callback.onProductClick(position) }

            // Unlike the slider card, a weight of 0 uses gone here, which collapses the row's
            // space.
            if (product.weight != 0) {
                tvWeight.text =
                    root.context.getString(R.string.weight_grams_str, product.weight.toDouble().toFormattedString())
                tvWeight.visible()
            } else {
                tvWeight.gone()
            }

            if (product.availableDates != null) {
                tvPossibleOrderDates.visible()
                tvPossibleOrderDates.text =
                    root.context.getString(R.string.label_possible_order_dates, product.availableDates?.formatString())
            } else {
                tvPossibleOrderDates.gone()
            }

            // The text is set below even when the list is empty, but the view is gone then. The
            // terminals ["A", "B"] join to "A, B".
            if (product.unavailableTerminals.isEmpty()) {
                tvStopList.gone()
            } else {
                tvStopList.visible()
            }

            tvStopList.text =
                root.context.getString(
                    R.string.product_unavailable_terminals,
                    product.unavailableTerminals.joinToString(", ")
                )
        }
    }

    /**
     * Single Product change optimized bind
     */
    override fun bind(holder: ViewBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        // The generated subclass is the only previous model this cast accepts.
        val previousModel = previouslyBoundModel as CatalogProductEpoxyModel_
        // Another product, or the same one at another position, which the click handlers pass on,
        // needs the full bind.
        if (previousModel.product().id != product.id || previousModel.position != position) return bind(holder)

        val binding = holder.viewBinding as ListItemProductBinding
        with(binding) {
            // On this path, only a count change redraws anything. Changes to the price, name or
            // other fields are not applied until a full bind.
            if (previousModel.product().count != product.count) {
                tvCartCount.text = product.count.toString()
                when (product.count) {
                    0 -> setCartButtonVisible(this)
                    else -> setControlsVisible(this)
                }
            }
        }
    }

    override fun unbind(binding: ListItemProductBinding) {
        binding.apply {
            root.setOnClickListener(null)
            btnIncrease.setOnClickListener(null)
            btnDecrease.setOnClickListener(null)
            btnAddToCart.setOnClickListener(null)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space of both controls, so the row does not resize when
     * the count crosses 0.
     */
    private fun setCartButtonVisible(binding: ListItemProductBinding) {
        binding.apply {
            llCartControl.visibility = View.INVISIBLE
            btnAddToCart.visibility = View.VISIBLE
        }
    }

    private fun setControlsVisible(binding: ListItemProductBinding) {
        binding.apply {
            llCartControl.visibility = View.VISIBLE
            btnAddToCart.visibility = View.INVISIBLE
        }
    }
}

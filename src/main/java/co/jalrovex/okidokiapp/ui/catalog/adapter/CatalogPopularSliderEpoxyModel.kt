/*
 * Shows one product as a slider card with an image, name, price on the add button, a cart count
 * stepper, tags and weight. The full bind sets every view and routes clicks to the callback with
 * the model's position. The bind that takes the previous model only updates the count and swaps
 * the add button for the stepper. Both binds pick which of the two controls to show through the
 * private visibility helpers.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import android.view.View
import androidx.core.view.ViewCompat

import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.toFormattedString
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemCatalogPopularSliderBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.extensions.loadImage
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CatalogPopularSliderEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemCatalogPopularSliderBinding>() {

    @EpoxyAttribute
    lateinit var product: ProductEntity

    @EpoxyAttribute
    var position: Int = 0
    @EpoxyAttribute
    lateinit var callback: CatalogCategoryController.CatalogControllerCallbacks

    override fun getDefaultLayout() = R.layout.list_item_catalog_popular_slider

    override fun bind(binding: ListItemCatalogPopularSliderBinding) {
        binding.apply {
            ivImage.clipToOutline = true
            ivImage.loadImage(product.image.small, false)
            tvName.text = product.name

            btnAddToCart.setOnClickListener { callback.addToCart(position) }
            btnAddToCart.text = product.price.toPrice()

            btnIncrease.setOnClickListener { callback.increase(position) }
            btnDecrease.setOnClickListener { callback.decrease(position) }
            tvCartCount.text = product.count.toString()

            tgvTags.setTags(product.labels.map { it.text })

            // A count of 0 shows the add button, and any other count shows the stepper.
            when (product.count) {
                0 -> setCartButtonVisible(binding)
                else -> setControlsVisible(binding)
            }

            // The name comes from the position, so position 3 gives "3_image", and each row's
            // image gets its own name.
            ViewCompat.setTransitionName(ivImage, "${position}_image")
            root.setOnClickListener { callback.onProductClick(position) }

            // When the weight is 0, the view becomes invisible and keeps its space in the layout.
            if (product.weight != 0) {
                tvWeight.text =
                    root.context.getString(R.string.weight_grams_str, product.weight.toDouble().toFormattedString())
                tvWeight.visible()
            } else {
                tvWeight.invisible()
            }
        }
    }

    /**
     * Single Product change optimized bind
     */
    override fun bind(holder: ViewBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        val previousModel = previouslyBoundModel as CatalogPopularSliderEpoxyModel_
        if (previousModel.product().id != product.id) return

        val binding = holder.viewBinding as ListItemCatalogPopularSliderBinding
        with(binding) {
            // Only a change in count touches the views here, so the stepper and the add button
            // switch without a full rebind.
            if (previousModel.product().count != product.count) {
                tvCartCount.text = product.count.toString()
                when (product.count) {
                    0 -> setCartButtonVisible(this)
                    else -> setControlsVisible(this)
                }
            }
        }
    }

    /**
     * Drops the root and stepper listeners, which hold the callback.
     */
    override fun unbind(binding: ListItemCatalogPopularSliderBinding) {
        binding.apply {
            root.setOnClickListener(null)
            btnIncrease.setOnClickListener(null)
            btnDecrease.setOnClickListener(null)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both controls' space, so switching between them does not
     * shift the card's layout.
     */
    private fun setCartButtonVisible(binding: ListItemCatalogPopularSliderBinding) {
        binding.apply {
            llCartControl.visibility = View.INVISIBLE
            btnAddToCart.visibility = View.VISIBLE
        }
    }

    private fun setControlsVisible(binding: ListItemCatalogPopularSliderBinding) {
        binding.apply {
            llCartControl.visibility = View.VISIBLE
            btnAddToCart.visibility = View.INVISIBLE
        }
    }
}

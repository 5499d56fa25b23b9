/*
 * Binds the product-of-the-day card: countdown text, regular and new prices, small image and name.
 * The add-to-cart button calls onProductOfTheDayCartClick without a position, since the controller
 * adds at most one such card per build.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemPromotionBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.extensions.loadImage
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CartPromotionEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemPromotionBinding>() {

    @EpoxyAttribute
    lateinit var product: ProductEntity
    @EpoxyAttribute
    lateinit var timeLeft: String
    @EpoxyAttribute
    lateinit var callback: CartController.CartControllerCallbacks

    override fun bind(binding: ListItemPromotionBinding): Unit = binding.run {
        tvTimer.text = timeLeft
        tvOldPrice.text = product.price.toPrice()
        // A missing newPrice sets the text to null, which leaves the field empty.
        tvPrice.text = product.newPrice?.toPrice()
        ivImage.loadImage(product.image.small, false)
        tvName.text = product.name

        btnAddToCart.setOnClickListener { callback.onProductOfTheDayCartClick() }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_promotion
}

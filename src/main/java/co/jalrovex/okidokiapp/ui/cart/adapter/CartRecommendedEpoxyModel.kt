/*
 * Epoxy row for one recommended product in the cart. bind fills the image, the name and a price
 * button whose click sends the row's position to the cart controller callbacks. unbind clears that
 * click listener.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemCartRecommendedProductBinding
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.extensions.loadImage
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CartRecommendedEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCartRecommendedProductBinding>() {

    @EpoxyAttribute
    lateinit var product: RecommendedProductEntity

    @EpoxyAttribute
    lateinit var positionWrapper: PrimitiveWrapper<Int>

    @EpoxyAttribute
    lateinit var callback: CartController.CartControllerCallbacks

    override fun bind(binding: ListItemCartRecommendedProductBinding): Unit = binding.run {
        ivImage.loadImage(product.image, false)
        ivImage.clipToOutline = true
        tvProductName.text = product.name
        // The position is read from the wrapper when the click happens, not when the row is bound.
        btnAddToCart.setOnClickListener {
            callback.onRecommendedClick(positionWrapper.value)
        }
        // A non-null newPrice wins over price; with newPrice null and price 250, the button shows
        // 250 as formatted by toPrice.
        btnAddToCart.text = (product.newPrice ?: product.price).toPrice()
    }

    /**
     * Dropping the listener stops a recycled view from calling back for this model.
     */
    override fun unbind(binding: ListItemCartRecommendedProductBinding): Unit = binding.run {
        btnAddToCart.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.list_item_cart_recommended_product
}

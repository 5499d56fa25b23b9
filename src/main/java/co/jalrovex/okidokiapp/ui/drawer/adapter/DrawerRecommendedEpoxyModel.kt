/*
 * Binds one recommended product card in the drawer. It loads the small image with Picasso, shows
 * the name and price, and switches between an add-to-cart button and a quantity control depending
 * on the product's cart count. Every tap goes to one of the three supplied callbacks, and unbind
 * removes each listener that bind set.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter

import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemDrawerRecommendedBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.squareup.picasso.Picasso

abstract class DrawerRecommendedEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemDrawerRecommendedBinding>() {

    @EpoxyAttribute
    lateinit var recommendedProduct: ProductEntity

    @EpoxyAttribute
    lateinit var addToCartClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var removeFromCartClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var productClickListener: () -> Unit

    override fun bind(binding: ListItemDrawerRecommendedBinding) {
        Picasso.get()
            .load(recommendedProduct.image.small)
            .into(binding.ivImage)
        // The add button and the increase button both call addToCartClickListener, so they share
        // one path; only the decrease button uses the remove callback.
        binding.btnAddToCart.setOnClickListener {
            addToCartClickListener()
        }
        binding.btnIncrease.setOnClickListener {
            addToCartClickListener()
        }
        binding.btnDecrease.setOnClickListener {
            removeFromCartClickListener()
        }
        binding.btnAddToCart.text = recommendedProduct.price.toPrice()
        binding.tvProductName.text = recommendedProduct.name
        binding.root.setOnClickListener {
            productClickListener()
        }

        binding.tvCartCount.text = recommendedProduct.count.toString()

        // A count of 0 shows the add button, which carries the price text. Any other count,
        // including a negative one, hides that button and shows the control with tvCartCount; for
        // example, a count of 3 shows "3".
        if (recommendedProduct.count == 0) {
            binding.btnAddToCart.visible()
            binding.llCartControl.invisible()
        } else {
            binding.btnAddToCart.invisible()
            binding.llCartControl.visible()
        }
    }

    override fun unbind(binding: ListItemDrawerRecommendedBinding) {
        binding.root.setOnClickListener(null)
        binding.btnAddToCart.setOnClickListener(null)
        binding.btnIncrease.setOnClickListener(null)
        binding.btnDecrease.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.list_item_drawer_recommended
}

/*
 * Binds one gift product tile: image, name and selected look, and reports taps by the product's
 * index in the controller's list rather than by its id. The controller sets product, callback and
 * position before bind.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemGiftProductBinding
import co.jalrovex.okidokiapp.domain.GiftProductEntity
import co.jalrovex.okidokiapp.extensions.loadImage
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import co.jalrovex.okidokiapp.ui.ordering.adapter.GiftProductsController.GiftProductsControllerCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
internal abstract class GiftProductModel :
    ViewBindingEpoxyModelWithHolder<ListItemGiftProductBinding>() {

    @EpoxyAttribute
    lateinit var product: GiftProductEntity

    @EpoxyAttribute
    lateinit var callback: GiftProductsControllerCallbacks

    /**
     * Index into GiftProductsController's products list, passed back unchanged in onProductClick.
     */
    @EpoxyAttribute
    var position: Int = 0

    override fun getDefaultLayout(): Int = R.layout.list_item_gift_product

    override fun bind(binding: ListItemGiftProductBinding): Unit = binding.run {
        // Clips the image to its view's outline, so the picture follows the background shape.
        ivImage.clipToOutline = true
        ivImage.loadImage(product.imageUrl, false)
        tvName.text = product.name
        root.setOnClickListener {
            callback.onProductClick(position)
        }
        // The selected state lets state-list drawables in the layout mark the chosen product; the
        // tile changes only when the controller rebinds with an updated product.
        root.isSelected = product.isSelected
    }

    override fun unbind(binding: ListItemGiftProductBinding): Unit = binding.run {
        root.setOnClickListener(null)
    }
}

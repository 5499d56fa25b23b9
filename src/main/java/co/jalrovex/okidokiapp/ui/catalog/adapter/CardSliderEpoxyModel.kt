/*
 * Epoxy carousel card that shows one slide image with Picasso and reports taps with the card's
 * index. The controller supplies the image, the index and the click lambda for each slide.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemCardSliderBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.squareup.picasso.Picasso

@EpoxyModelClass
abstract class CardSliderEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCardSliderBinding>() {

    @EpoxyAttribute
    lateinit var image: String

    @EpoxyAttribute
    lateinit var onClickListener: (Int) -> Unit

    /**
     * The slide's position in the controller's slide list, passed back on click; the third slide
     * reports 2.
     */
    @EpoxyAttribute
    var indexElement: Int = 0

    override fun bind(binding: ListItemCardSliderBinding) {
        with(binding) {
            with(binding.root) {
                // Clears any listener left on a recycled root before the new one is set at the end
                // of bind.
                setOnClickListener(null)
            }
            ivImage.clipToOutline = true
            // Any image string ending in "svg" skips the network load and shows the okd drawable
            // directly.
            if (image.endsWith("svg"))
                Picasso.get().load(R.drawable.okd).into(binding.ivImage)
            else
                Picasso.get().load(image).fit().error(R.drawable.okd)
                    .placeholder(R.drawable.okd).centerInside().into(binding.ivImage)
            binding.root.setOnClickListener { onClickListener(indexElement) }
        }
    }

    override fun unbind(binding: ListItemCardSliderBinding) {
        binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_card_slider
}

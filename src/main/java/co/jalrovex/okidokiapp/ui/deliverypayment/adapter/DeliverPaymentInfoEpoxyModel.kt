/*
 * Binds one delivery or payment info row: an optional icon, text rendered as markdown, and an
 * optional zone-check button. Epoxy's generated subclass supplies the builder setters for the
 * annotated fields that the controller calls. bind clears the button's listener before anything
 * else and sets it again only for delivery rows. unbind clears it again, so a recycled view never
 * keeps an older row's callback.
 */
package co.jalrovex.okidokiapp.ui.deliverypayment.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemDeliverInfoBinding
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.ui.global.CustomMarkdown
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class DeliverPaymentInfoEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemDeliverInfoBinding>() {

    @EpoxyAttribute
    var imageRes: Int = 0

    @EpoxyAttribute
    var text: String = ""

    @EpoxyAttribute
    var isDelivery: Boolean = false

    /**
     * The lateinit callback is read only inside the click listener, and that listener exists only
     * when isDelivery is true, so rows that never set it do not fail.
     */
    @EpoxyAttribute
    lateinit var onZoneDeliveryClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.list_item_deliver_info

    override fun bind(binding: ListItemDeliverInfoBinding) {
        binding.btnCheckZoneDelivery.setOnClickListener(null)
        // 0 is the "no image" value; it is also the field's default.
        if (imageRes != 0) {
            binding.ivDeliverPayment.setImageResource(imageRes)
            binding.ivDeliverPayment.visible()
        } else {
            binding.ivDeliverPayment.gone()
        }
        val context = binding.root.context
        // A new markdown renderer is built on every bind, and the full text is parsed and rendered
        // each time.
        val markdown = CustomMarkdown(context).build()
        val node = markdown.parse(text)
        markdown.setParsedMarkdown(binding.tvContent, markdown.render(node))
        binding.btnCheckZoneDelivery.visible(isDelivery)
        if (isDelivery) {
            binding.btnCheckZoneDelivery.setOnClickListener {
                onZoneDeliveryClick.invoke()
            }
        }
    }

    override fun unbind(binding: ListItemDeliverInfoBinding) {
        binding.btnCheckZoneDelivery.setOnClickListener(null)
    }
}

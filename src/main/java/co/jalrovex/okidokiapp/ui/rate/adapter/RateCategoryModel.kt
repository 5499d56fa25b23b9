/*
 * Epoxy row for one review topic. bind writes the topic name and sets a click handler that passes
 * the row's stored position to the callback. unbind removes that handler, so a recycled view does
 * not report an old row. The position and topic take part in equality, while the callback does not
 * (DoNotHash).
 */
package co.jalrovex.okidokiapp.ui.rate.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemRateCategoryBinding
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/**
 * One review topic; a tap reports the row's position in the controller's list.
 */
@EpoxyModelClass
abstract class RateCategoryModel : ViewBindingEpoxyModelWithHolder<ListItemRateCategoryBinding>() {

    @EpoxyAttribute
    var position: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var callback: RateCategoriesController.RateCategoriesCallbacks

    @EpoxyAttribute
    lateinit var topic: ReviewTopicEntity

    override fun bind(binding: ListItemRateCategoryBinding) {
        binding.tvCategory.text = topic.name
        binding.root.setOnClickListener { callback.onCategoryClick(position) }
    }

    override fun unbind(binding: ListItemRateCategoryBinding) {
        binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_rate_category
}

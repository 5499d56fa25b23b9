/*
 * Binds one news row in an Epoxy list. It sets the title and description, loads the image with
 * Picasso, and reports the row's newsId to the click listener. The fields are Epoxy attributes
 * filled through the generated NewsEpoxyModel_ before bind runs.
 */
package co.jalrovex.okidokiapp.ui.news.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemNewsBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.squareup.picasso.Picasso

abstract class NewsEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemNewsBinding>() {

    /**
     * As a lateinit field, it must be set before bind, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var clickListener: ((newsId: Int) -> Unit)

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var image: String

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    var newsId: Int = 0

    override fun bind(binding: ListItemNewsBinding): Unit = binding.run {
        root.setOnClickListener {
            clickListener.invoke(newsId)
        }

        Picasso.get().load(image).into(ivImage)
        tvTitle.text = name
        tvDescription.text = description
        // A blank description hides its view, so an empty excerpt leaves no gap.
        if (description.isBlank()) {
            tvDescription.gone()
        } else {
            tvDescription.visible()
        }
    }

    override fun unbind(binding: ListItemNewsBinding): Unit = binding.run {
        // Clearing the listener stops a recycled view from reporting this row's newsId.
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_news

}

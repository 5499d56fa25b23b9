/*
 * The @EpoxyAttribute properties are the state Epoxy compares between rebuilds. bind pushes them
 * into the view binding each time the tile is shown, and unbind clears the click handler so a
 * recycled view keeps no listener from this model.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemCatalogCategoryBinding
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.squareup.picasso.Picasso

/**
 * One category in the category screen's strip: its picture and name, marked when selected; a click
 * hands back its index.
 */
@EpoxyModelClass
abstract class CategoryEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCatalogCategoryBinding>() {

    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var category: CategoryEntity

    /**
     * DoNotHash keeps the lambda out of the hash, so a fresh lambda on each rebuild does not count
     * as a change by itself. Because the property is lateinit, bind fails if it was never set.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: (Int) -> Unit

    override fun getDefaultLayout(): Int = R.layout.list_item_catalog_category

    override fun bind(binding: ListItemCatalogCategoryBinding) {
        // "popular_image" marks the popular category, which uses a bundled icon
        (if (category.imageUrl == "popular_image") {
            // Both branches continue into fit().centerCrop(). centerCrop needs a target size, fit
            // takes that size from the ImageView's measured bounds, and without it Picasso throws.
            Picasso.get().load(R.drawable.ic_popular)
        } else {
            // Blank or empty URLs become null, because Picasso rejects an empty path with an
            // exception but accepts null and requests no image.
            Picasso.get().load(category.imageUrl.takeUnless { it.isNullOrBlank() })
        })
            .fit()
            .centerCrop()
            .into(binding.ivImage)
        binding.tvCategoryName.text = category.name
        binding.viewSelectedIndicator.visible(selected)
        binding.root.setOnClickListener { clickListener.invoke(index) }
    }

    override fun unbind(binding: ListItemCatalogCategoryBinding) {
        binding.root.setOnClickListener(null)
    }
}

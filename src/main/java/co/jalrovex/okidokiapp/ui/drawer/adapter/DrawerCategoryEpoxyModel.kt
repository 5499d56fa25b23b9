/*
 * Binds one category row in the drawer. Picasso loads the category image into a square, clipped
 * view, the row shows the given name text, and a click on the whole row passes the category back.
 * unbind drops that click listener when the view is recycled.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemDrawerCategoryBinding
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.squareup.picasso.Picasso

@EpoxyModelClass
abstract class DrawerCategoryEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemDrawerCategoryBinding>() {

    @EpoxyAttribute
    lateinit var clickListener: (CategoryEntity) -> Unit

    @EpoxyAttribute
    lateinit var category: CategoryEntity

    @EpoxyAttribute
    lateinit var categoryName: String

    @EpoxyAttribute
    var categoryPosition: Int = 0

    @EpoxyAttribute
    var listPosition: Int = 0

    override fun getDefaultLayout(): Int = R.layout.list_item_drawer_category

    override fun bind(binding: ListItemDrawerCategoryBinding) {
        // "popular_image" marks the popular category, which uses a bundled icon
        (if (category.imageUrl == "popular_image") {
            Picasso.get().load(R.drawable.ic_popular)
        } else {
            // A null or blank URL is turned into null, so Picasso gets no path rather than an
            // empty one.
            Picasso.get().load(category.imageUrl.takeUnless { it.isNullOrBlank() })
        })
            .resize(500, 500)
            .centerCrop()
            .into(binding.ivImage)
        // Clips the drawn image to the view's outline, such as a shaped background.
        binding.ivImage.clipToOutline = true
        binding.tvCategory.text = categoryName
        binding.root.setOnClickListener {
            clickListener.invoke(category)
        }
    }

    /**
     * Clearing the listener keeps a recycled row from invoking the click with a stale category.
     */
    override fun unbind(binding: ListItemDrawerCategoryBinding) {
        binding.root.setOnClickListener(null)
    }
}

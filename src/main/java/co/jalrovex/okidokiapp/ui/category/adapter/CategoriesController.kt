/*
 * Builds one selectable Epoxy model per category. The category list and the selected position are
 * kept here, and the models are rebuilt whenever either changes. The same click listener is handed
 * to every model.
 */
package co.jalrovex.okidokiapp.ui.category.adapter

import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.ui.catalog.adapter.CategoryEpoxyModel_
import com.airbnb.epoxy.EpoxyController

class CategoriesController(
    private val clickListener: (Int) -> Unit
) : EpoxyController() {
    private val categories: ArrayList<CategoryEntity> = ArrayList()
    /**
     * Index into categories. Setting it triggers a rebuild so that only the model at this index
     * renders as selected; an out-of-range value selects none.
     */
    var selectedIndex: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        categories.forEachIndexed { index, category ->

            CategoryEpoxyModel_()
                .id(category.id)
                .index(index)
                .selected(index == selectedIndex)
                .category(category)
                .clickListener(clickListener)
                .addTo(this)
        }
    }

    fun setCategories(categories: List<CategoryEntity>) {
        this.categories.clear()
        this.categories.addAll(categories)
        requestModelBuild()
    }
}

/*
 * An Epoxy model for a catalog section header that writes its name into the section layout's text
 * view. CatalogController adds one before each run of products from another category.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemCatalogSectionBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CatalogSectionModel :
    ViewBindingEpoxyModelWithHolder<ListItemCatalogSectionBinding>() {

    @EpoxyAttribute
    lateinit var name: String

    override fun getDefaultLayout() = R.layout.list_item_catalog_section

    override fun bind(binding: ListItemCatalogSectionBinding) {
        binding.tvSectionName.text = name
    }
}

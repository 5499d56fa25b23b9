/*
 * Binds the drawer's delivery/pickup radio pair and reports the user's choice. bind first marks
 * the button that matches selectedType, then listens only on rbDelivery. Checking rbDelivery
 * reports DELIVERY, and unchecking it reports RESTAURANT. unbind removes that listener.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.databinding.LayoutCatalogTypeBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class DrawerCatalogTypeEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutCatalogTypeBinding>() {

    @EpoxyAttribute
    lateinit var selectedType: CatalogType

    @EpoxyAttribute
    lateinit var typeSelectionListener: (CatalogType) -> Unit

    override fun getDefaultLayout(): Int = R.layout.layout_catalog_type

    override fun bind(binding: LayoutCatalogTypeBinding) {
        // The listener is removed before isChecked is changed, so restoring state from the model
        // does not echo back into typeSelectionListener.
        binding.rbDelivery.setOnCheckedChangeListener(null)
        // Any type other than DELIVERY checks rbPickup.
        if (selectedType == CatalogType.DELIVERY) {
            binding.rbDelivery.isChecked = true
        } else {
            binding.rbPickup.isChecked = true
        }
        binding.rbDelivery.setOnCheckedChangeListener { _, isChecked ->
            typeSelectionListener(if (isChecked) CatalogType.DELIVERY else CatalogType.RESTAURANT)
        }
    }

    override fun unbind(binding: LayoutCatalogTypeBinding) {
        binding.rbDelivery.setOnCheckedChangeListener(null)
    }
}

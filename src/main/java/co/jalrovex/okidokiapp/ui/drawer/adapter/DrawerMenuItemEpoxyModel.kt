/*
 * Binds one drawer menu row. It shows the item's title and an optional leading icon, and reports
 * taps by passing the bound DrawerItem to clickListener.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter

import androidx.core.content.ContextCompat

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemDrawerMenuBinding
import co.jalrovex.okidokiapp.ui.drawer.DrawerItem
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute

abstract class DrawerMenuItemEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemDrawerMenuBinding>() {

    @EpoxyAttribute
    lateinit var drawerItem: DrawerItem

    @EpoxyAttribute
    lateinit var clickListener: (DrawerItem) -> Unit

    override fun bind(binding: ListItemDrawerMenuBinding) {
        // A drawable id of 0 means no icon. The else branch clears all compound drawables so a
        // recycled row does not keep the previous item's icon.
        if (drawerItem.getDrawableStart() != 0) {
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(binding.root.context, drawerItem.getDrawableStart()),
                null,
                null,
                null
            )
        } else {
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        binding.tvTitle.text = binding.root.context.getString(drawerItem.titleResId)

        binding.root.setOnClickListener {
            clickListener.invoke(drawerItem)
        }

    }

    /**
     * Clearing the listener stops a recycled row from invoking the old item's callback.
     */
    override fun unbind(binding: ListItemDrawerMenuBinding) {
        binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.list_item_drawer_menu
}

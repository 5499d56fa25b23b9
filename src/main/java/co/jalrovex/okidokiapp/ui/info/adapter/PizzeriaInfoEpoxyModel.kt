/*
 * Renders one organization's info into a list row: name, address, pickup phone block, working
 * hours and a route button. The controller creates the generated model subclass and sets the
 * entity and a click callback on it. bind fills the views and makes the button pass the
 * organization id to the callback. unbind clears that listener.
 */
package co.jalrovex.okidokiapp.ui.info.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.ListItemPizzeriaBinding
import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class PizzeriaInfoEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemPizzeriaBinding>() {

    @EpoxyAttribute
    lateinit var organization: OrganizationInfoEntity

    /**
     * This attribute is left out of the model's hash and equals, so a new lambda instance alone
     * never counts as a change when Epoxy diffs models.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var dgisRouteClickListener: (Int) -> Unit

    override fun bind(binding: ListItemPizzeriaBinding): Unit = binding.run {
        tvName.text = organization.name
        tvAddress.text = organization.address

        tvPickupTitle.text = organization.phoneTitle
        tvPickupPhone.text = organization.phone
        tvPickupWorkingHours.text = organization.phoneWorkTime
        // The pickup hours line is hidden when blank, so an empty or whitespace-only value leaves
        // no gap.
        if (organization.phoneWorkTime.isBlank()) tvPickupWorkingHours.gone() else tvPickupWorkingHours.visible()

        tvWorkingHours.text = organization.workTime
        btnRoute.setOnClickListener { dgisRouteClickListener(organization.id) }
    }

    override fun unbind(binding: ListItemPizzeriaBinding): Unit = binding.run {
        btnRoute.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_pizzeria
}

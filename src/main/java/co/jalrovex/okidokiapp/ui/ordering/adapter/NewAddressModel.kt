/*
 * Shows the fixed new address row and forwards a tap to onNewAddressClick. The layout comes from
 * the annotation, and the model binds the root ConstraintLayout directly instead of through view
 * binding.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.ordering.adapter.AddressListController.AddressListControllerCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.list_item_new_address)
internal abstract class NewAddressModel : EpoxyModel<ConstraintLayout>() {

    @EpoxyAttribute
    lateinit var callback: AddressListControllerCallbacks

    override fun bind(view: ConstraintLayout) {
        view.setOnClickListener {
            callback.onNewAddressClick()
        }
    }

    /**
     * Removes the click listener so a recycled view stops calling this model's callback.
     */
    override fun unbind(view: ConstraintLayout) {
        view.setOnClickListener(null)
    }
}

/*
 * Epoxy model with no attributes that only inflates the empty-cart layout and binds no data into
 * it.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import co.jalrovex.okidokiapp.R
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class EmptyCartEpoxyModel : EpoxyModel<ConstraintLayout>() {

    override fun getDefaultLayout() = R.layout.layout_empty_cart
}

/*
 * Epoxy model with no attributes that inflates one fixed layout and binds no data, so every
 * instance looks the same.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import co.jalrovex.okidokiapp.R
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class RecommendedTitleEpoxyModel : EpoxyModel<ConstraintLayout>() {

    override fun getDefaultLayout() = R.layout.list_item_cart_recommended
}

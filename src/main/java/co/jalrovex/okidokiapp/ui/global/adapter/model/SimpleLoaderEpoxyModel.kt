/*
 * Fixed loader row with no attributes and no bind override, so Epoxy only inflates layout_loader
 * and shows it as it is.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model

import androidx.constraintlayout.widget.ConstraintLayout

import co.jalrovex.okidokiapp.R

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.layout_loader)
abstract class SimpleLoaderEpoxyModel : EpoxyModel<ConstraintLayout>()

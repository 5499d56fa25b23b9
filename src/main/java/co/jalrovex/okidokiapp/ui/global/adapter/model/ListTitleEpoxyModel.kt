/*
 * Renders one string as a list row. The Epoxy-generated subclass of this abstract model holds the
 * title attribute, and bind copies it straight into the inflated TextView.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model

import android.widget.TextView

import co.jalrovex.okidokiapp.R

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.item_primary_title)
abstract class ListTitleEpoxyModel : EpoxyModel<TextView>() {
    @EpoxyAttribute
    lateinit var title: String

    override fun bind(view: TextView) {
        view.text = title
    }
}

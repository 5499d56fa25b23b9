/*
 * Section header row whose root is a LinearLayout. bind has to look up the tvSectionName child and
 * copy the title attribute into it, since the model's view is the container and not the text.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model

import android.widget.LinearLayout
import android.widget.TextView

import co.jalrovex.okidokiapp.R

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.item_section_header)
abstract class SectionHeaderModel : EpoxyModel<LinearLayout>() {
    @EpoxyAttribute
    lateinit var title: String

    override fun bind(view: LinearLayout) {
        view.findViewById<TextView>(R.id.tvSectionName).text = title
    }
}

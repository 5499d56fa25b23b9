/*
 * Tag-list row. The lateinit tags list must be set before binding, and each bind passes it whole
 * to the custom TagView.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.widget.TagView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.item_tags)
abstract class TagsModel : EpoxyModel<TagView>() {
    @EpoxyAttribute
    lateinit var tags: List<String>

    override fun bind(view: TagView) {
        view.setTags(tags)
    }
}

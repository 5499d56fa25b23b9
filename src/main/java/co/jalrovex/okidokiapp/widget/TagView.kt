package co.jalrovex.okidokiapp.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Shows a list of tags as chips that wrap onto new lines.
 */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    /**
     * Replaces the shown tags with these, in order.
     */
    fun setTags(tags: List<String>) {
        // Old chips are removed first, so calling this again replaces the tags instead of adding
        // to them.
        removeAllViews()
        tags.forEach { tag ->
            addView(Chip(context).apply {
                text = tag
                isClickable = false
                // Keeps chips at their own height rather than padding them to the minimum touch
                // size, since they are not clickable.
                setEnsureMinTouchTargetSize(false)
            })
        }
    }
}

/*
 * Adds spacing and a background band to the catalog grid built by CatalogCategoryController.
 * getItemOffsets pads category tiles according to their column and leaves a gap above the "check
 * all" header. onDraw paints a light pink rectangle from the header's top down to the bottom of
 * the RecyclerView, so the header and the popular carousel below it sit on one continuous band.
 * Both methods find the model behind each view through the EpoxyControllerAdapter.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.okidokiapp.R
import androidx.core.view.updatePadding
import co.jalrovex.okidokiapp.ui.drawer.adapter.DrawerCategoryEpoxyModel_
import com.airbnb.epoxy.EpoxyControllerAdapter

class CatalogCategoryDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Dimension resources are resolved once, in pixels, when the decorator is created.
     */
    private val productScreenOffset = context.resources.getDimensionPixelSize(R.dimen._16dp)
    private val productVerticalOffset = context.resources.getDimensionPixelSize(R.dimen._8dp)
    private val productRowOffset = context.resources.getDimensionPixelSize(R.dimen._12dp)
    private val allPopularPaddingTop = context.resources.getDimensionPixelSize(R.dimen._20dp)

    /**
     * Uses the same colour as the popular carousel's background, so the painted band and the
     * carousel blend.
     */
    private val popularBg = Paint().apply {
        color = ContextCompat.getColor(context, R.color.light_pink)
    }

    /**
     * onDraw paints beneath the item views, so the band shows only around and between them.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        with(parent) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val position = getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) {
                    val model = (adapter as EpoxyControllerAdapter).getModelAtPosition(position)
                    if (model is AllPopularEpoxyModel_) {
                        // Starting at child.top plus translationY keeps the band aligned with the
                        // header while it animates. The 20dp offset above the header lies outside
                        // the band.
                        c.drawRect(
                            0f,
                            child.top + child.translationY,
                            right.toFloat(),
                            bottom.toFloat(),
                            popularBg
                        )
                    }
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // outRect is reused between calls, so it is reset first; items other than the header get
        // no offset.
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            val adapter = parent.adapter as EpoxyControllerAdapter
            when (val model = adapter.getModelAtPosition(position)) {
                is DrawerCategoryEpoxyModel_ -> {
                    // first column gets the screen offset on the left, last column on the right
                    val (left, right) = when (model.listPosition % 3) {
                        0 -> productScreenOffset to 0
                        2 -> 0 to productScreenOffset
                        else -> productVerticalOffset to productVerticalOffset
                    }
                    // Category spacing is applied as view padding rather than through outRect.
                    // listPosition 5 gives 5 % 3 = 2, so the tile gets 16dp on the right and none
                    // on the left; every tile gets 12dp at top and bottom.
                    view.updatePadding(left, productRowOffset, right, productRowOffset)
                }
                is AllPopularEpoxyModel_ -> outRect.set(0, allPopularPaddingTop, 0, 0)
            }
        }
    }
}

/*
 * Paints a background colour behind the cart's product, price and promotion rows, before the rows
 * themselves are drawn. For each visible child it looks up the Epoxy model at that adapter
 * position. It then compares the model's exact class, so subclasses and all other rows get no
 * background.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter

class CartItemDecoration(
    private val backgroundColor: Int,
    private val dividerColor: Int,
    private val dividerHeight: Int
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply { color = dividerColor }
    private val backgroundPaint = Paint().apply { color = backgroundColor }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            if (position != RecyclerView.NO_POSITION) {
                // Assumes the list is driven by an Epoxy controller. Any other adapter type makes
                // this cast throw.
                val adapter = parent.adapter as EpoxyControllerAdapter
                val model = adapter.getModelAtPosition(position)

                if (model::class.java == CartProductEpoxyModel_::class.java || model::class.java == CartPriceEpoxyModel_::class.java || model::class.java == CartPromotionEpoxyModel_::class.java) {
                    val left = child.left
                    val right = child.right
                    // Half of translationY is added so the block partly follows animating rows,
                    // and the first row extends up to the parent's top. For top 100, bottom 300,
                    // translationY 20 and dividerHeight 2, the rect spans 110 to 312.
                    val top =
                        if (position == 0) parent.top + (child.translationY * 0.5f) else child.top + (child.translationY * 0.5f)
                    val bottom = child.bottom + dividerHeight + (child.translationY * 0.5f)
                    c.drawRect(
                        left.toFloat(),
                        top,
                        right.toFloat(),
                        bottom,
                        backgroundPaint
                    )
                }
            }
        }
    }
}

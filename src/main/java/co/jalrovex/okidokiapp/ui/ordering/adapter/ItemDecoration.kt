/*
 * Draws a divider along the bottom edge of each visible child of a RecyclerView, inset by 16dp on
 * both sides. setDrawable must be called before the first draw, since mDivider is lateinit and
 * onDraw throws otherwise.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.okidokiapp.extensions.dpToPx

class ItemDecoration : RecyclerView.ItemDecoration() {

    private val mBounds = Rect()
    private lateinit var mDivider: Drawable

    fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager there are no laid-out children to decorate.
        if (parent.layoutManager == null) {
            return
        }
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        // The save and restore pair undoes the clipRect, so later drawing on this canvas isn't
        // clipped.
        canvas.save()
        val dpValue = 16f
        val start = view.context.dpToPx(dpValue)
        var left = 0 + start
        // If dpToPx(16f) gave 48 on a 1080px-wide list with no padding, the divider would run from
        // x=48 to x=1032.
        var right = view.width - view.context.dpToPx(dpValue)
        // When the list clips to its padding, the divider is pulled in by the padding too and
        // clipped to the padded area.
        if (view.clipToPadding) {
            left += view.paddingLeft
            right -= view.paddingRight
            canvas.clipRect(left, view.paddingTop, right, view.height - view.paddingBottom)
        }
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            view.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY makes the divider follow a child while it is animating.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            // The divider sits inside the bottom of the decorated bounds, taking its intrinsic
            // height upward from the bottom edge.
            val top = bottom - mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
        canvas.restore()
    }
}

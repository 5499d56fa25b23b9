/*
 * Draws one dot per ViewPager page in a row centred in the view, with the current page's dot in
 * bright_orange and the others light grey. setViewPager copies the page count and current page
 * once, then a page listener moves the highlight and redraws. onMeasure and onDraw use the same
 * row-width formula, so the drawn row matches the measured size.
 */
package co.jalrovex.okidokiapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.extensions.dpToPx

/**
 * A row of dots under a ViewPager, one per page; the current page's dot is filled with the accent
 * colour.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Converts the dp sizes to pixels, so a 4dp radius gives dots 8dp across.
     */
    private val radius = context.dpToPx(4f).toFloat()
    private val gap = context.dpToPx(8f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = context.resources.getColor(R.color.bright_orange)
    private var count = 0
    private var selected = 0

    fun setViewPager(viewPager: ViewPager) {
        // With no adapter the count is 0, which draws no dots.
        count = viewPager.adapter?.count ?: 0
        selected = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected = position
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With count 3, radius 4 and gap 8, the width is 3*8 + 2*8 = 40; with count 0,
        // coerceAtLeast keeps the gap term at 0 instead of -8.
        val width = (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val rowWidth = count * 2 * radius + (count - 1).coerceAtLeast(0) * gap
        // x is the first dot's centre, which is the left edge of the centred row plus the radius:
        // with width 100 and a row of 40 this gives 34, then 54 and 74.
        var x = (width - rowWidth) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) selectedColor else Color.LTGRAY
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}

/*
 * A list that grows with its content up to a height set by android:maxHeight in XML. Its height is
 * always measured as at most that value, in place of the parent's height spec. With a 300 px cap,
 * 500 px of items measure 300 and 120 px measure 120.
 */
package co.jalrovex.okidokiapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import co.jalrovex.okidokiapp.R

import com.airbnb.epoxy.EpoxyRecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyle) {

    private var mMaxHeight: Int = 0

    init {
        handleAttrs(context, attrs)
    }

    private fun handleAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        mMaxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_android_maxHeight, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST))
    }

}

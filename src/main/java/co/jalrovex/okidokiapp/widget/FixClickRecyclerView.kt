package co.jalrovex.okidokiapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView where a tap on a list that is still settling after a fling reaches the item
 * tapped, instead of only stopping the scroll.
 */
class FixClickRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Read before super, which handles the down event and can change the scroll state.
        val wasSettling = scrollState == SCROLL_STATE_SETTLING
        val intercepted = super.onInterceptTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_DOWN && wasSettling) {
            stopScroll()
            // Not intercepting lets the down reach the child, so the same tap becomes a click on
            // the item.
            return false
        }
        return intercepted
    }
}

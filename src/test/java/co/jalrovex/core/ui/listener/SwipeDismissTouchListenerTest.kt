/*
 * A Robolectric test that drags a view up through SwipeDismissTouchListener, cancels the gesture,
 * and checks that the view returns to translation 0 and that later moves without a new press are
 * ignored.
 */
package co.jalrovex.core.ui.listener

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SwipeDismissTouchListener: a view swiped upward, its gesture taken over by a parent. */
@RunWith(RobolectricTestRunner::class)
class SwipeDismissTouchListenerTest {

    @Test
    fun aCancelledSwipePutsTheViewBackAndEndsTheGesture() {
        val view = View(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Gives the view real bounds of 100 by 400 before any touch.
        view.layout(0, 0, 100, 400)
        val listener = SwipeDismissTouchListener(view, object : SwipeDismissTouchListener.SwipeDismissListenerCallback {
            override fun onDismiss() {}
            override fun onTouchEventDown() {}
            override fun onTouchEventUp() {}
        })
        // A press at y=300 followed by a move to y=200 shifts the view by the 100px difference
        // upward, so translationY becomes -100.
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 300f))
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 200f))
        assertEquals(-100f, view.translationY, 0f)

        listener.onTouch(view, event(MotionEvent.ACTION_CANCEL, 200f))
        // Advancing the main looper's clock by 500ms lets any delayed return to 0 finish before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0f, view.translationY, 0f)
        // The gesture is over: moves without a new press are not swipes.
        assertFalse(listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 100f)))
        assertEquals(0f, view.translationY, 0f)
    }

    /**
     * Both timestamps are now and x is 50; only the action and y vary between events.
     */
    private fun event(action: Int, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 50f, y, 0)
}

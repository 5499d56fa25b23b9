/*
 * Lets the user drag a view upward and decides on release whether to dismiss it or animate it back
 * to rest. ACTION_DOWN records the start position and opens a VelocityTracker. ACTION_MOVE moves
 * the view once the drag passes the touch slop. ACTION_UP and ACTION_CANCEL make the decision and
 * reset all state. The listener never animates the view away itself: on dismissal it only calls
 * onDismiss, leaving that to the callback.
 */
package co.jalrovex.core.ui.listener

import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min

/**
 * A [View.OnTouchListener] that lets the user swipe [mView] upward to dismiss it.
 * The dismissal is reported through [SwipeDismissListenerCallback].
 */
class SwipeDismissTouchListener(
    private val mView: View,
    private val mCallback: SwipeDismissListenerCallback
) : View.OnTouchListener {

    /**
     * Duration in milliseconds of the snap-back animation.
     */
    private val mAnimationTime: Long = 300

    private var mDownY: Float = 0f
    private var mTranslationY: Float = 0f
    private var mSwiping: Boolean = false
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * Starts at 1 and is re-read on every event while below 2, so a view that had zero height at
     * first gets its real height once laid out.
     */
    private var mViewHeight = 1

    private var mSlop: Int = 0
    private val mMinFlingVelocity: Int
    private val mMaxFlingVelocity: Int

    init {
        ViewConfiguration.get(mView.context).apply {
            mSlop = scaledTouchSlop
            mMinFlingVelocity = scaledMinimumFlingVelocity
            mMaxFlingVelocity = scaledMaximumFlingVelocity
        }
    }

    override fun onTouch(view: View, ev: MotionEvent): Boolean {
        // Shifts the event's local coordinates by the drag so far, offsetting the view's own
        // translation.
        ev.offsetLocation(0f, mTranslationY)

        if (mViewHeight < 2) {
            mViewHeight = mView.height
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.rawY
                mVelocityTracker?.recycle()
                mVelocityTracker = VelocityTracker.obtain()
                mVelocityTracker!!.addMovement(ev)
                mCallback.onTouchEventDown()
                // Returning false lets the view still receive the down event and handle it itself,
                // for example as the start of a click.
                return false
            }

            // A cancel (a parent took the gesture) ends it like a release that never dismisses.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mCallback.onTouchEventUp()
                if (mVelocityTracker == null) {
                    return false
                }

                val deltaY = ev.rawY - mDownY
                mVelocityTracker!!.addMovement(ev)
                // A unit of 1000 gives pixels per second, the unit of the ViewConfiguration fling
                // limits.
                mVelocityTracker!!.computeCurrentVelocity(1000)
                val absVelocityX = abs(mVelocityTracker!!.xVelocity)
                val absVelocityY = abs(mVelocityTracker!!.yVelocity)
                var dismiss = false

                // Dismissal needs upward movement plus one of two conditions. Either the drag
                // passed half the height, for example more than 200 px on a 400 px view, or a
                // mostly vertical upward fling fell within the system's velocity limits.
                if (ev.action == MotionEvent.ACTION_UP && deltaY <= 0 && (abs(deltaY) > mViewHeight / 2
                    || (mMinFlingVelocity <= absVelocityY && absVelocityY <= mMaxFlingVelocity
                    && absVelocityY > absVelocityX && mVelocityTracker!!.yVelocity < 0))
                ) {
                    dismiss = true
                }
                Log.d("Swiping", dismiss.toString())
                if (dismiss) {
                    // dismiss
                    mCallback.onDismiss()
                } else {
                    // cancel
                    mView.animate()
                        .translationY(0f)
                        .setDuration(mAnimationTime)
                        .start()
                }
                // Recycling the tracker and clearing it ends the gesture. Later MOVE events are
                // then ignored until the next ACTION_DOWN.
                mVelocityTracker!!.recycle()
                mVelocityTracker = null
                mTranslationY = 0f
                mDownY = 0f
                mSwiping = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (mVelocityTracker == null) {
                    return false
                }

                mVelocityTracker!!.addMovement(ev)

                val deltaY = ev.rawY - mDownY
                // Only upward drags beyond the system's touch slop start a swipe.
                if (deltaY <= 0 && abs(deltaY) > mSlop) {
                    mSwiping = true
                    // Once a swipe starts, the view gets a copy of the event marked as
                    // ACTION_CANCEL. The copy carries the pointer index bits, so the view drops
                    // its pressed state and any pending click.
                    val cancelEvent = MotionEvent.obtain(ev)
                    cancelEvent.action =
                        MotionEvent.ACTION_CANCEL or (ev.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    mView.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }

                if (mSwiping) {
                    mTranslationY = deltaY
                    // mTranslationY keeps the raw delta. The view itself never goes below its rest
                    // position, even if the finger moves back below where it started.
                    mView.translationY = min(0f, deltaY)
                    Log.d("Swiping", mTranslationY.toString())

                    // Consuming MOVE events while swiping keeps them from the view's own handling.
                    return true
                }
            }
        }
        return false
    }

    /**
     * onTouchEventDown runs on every ACTION_DOWN. onTouchEventUp runs on every ACTION_UP or
     * ACTION_CANCEL, even without a tracker. onDismiss runs after onTouchEventUp, only when the
     * dismissal condition holds.
     */
    interface SwipeDismissListenerCallback {
        fun onDismiss()
        fun onTouchEventDown()
        fun onTouchEventUp()
    }
}

/*
 * Plays a circular reveal when the activity first opens and the reverse animation when it closes.
 * The reveal runs only if the launching intent carries all three extras REVEAL_X, REVEAL_Y and
 * START_COLOR. onCreate sets the layout, then hides the root view until layout finishes. The
 * circle then grows from that point while the background fades from bright orange to white.
 * unrevealActivity shrinks the circle back to the stored point and fades the background to orange.
 * It then calls the subclass's onUnrevealEnd, which runs straight away if there is no animation to
 * play.
 */
package co.jalrovex.okidokiapp.ui.global

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator

import androidx.core.content.ContextCompat

import co.jalrovex.okidokiapp.R

import moxy.MvpAppCompatActivity

abstract class BaseRevealActivity : MvpAppCompatActivity() {
    private var startColor: Int = 0
    private var revealX: Int = 0
    private var revealY: Int = 0

    private var root: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        // A restored activity skips the animation, so root stays null and its views keep their
        // normal visibility.
        if (savedInstanceState == null) {
            animate(intent)
        }
    }

    private fun animate(intent: Intent) {
        // This is read after setContentView, so the subclass can return a view from the inflated
        // layout.
        root = rootView
        if (root != null && intent.hasExtra(REVEAL_X) && intent.hasExtra(REVEAL_Y) &&
                intent.hasExtra(START_COLOR)) {
            // The root is hidden until the reveal starts, so the full content does not flash on
            // screen before the circle begins.
            root!!.visibility = View.INVISIBLE

            revealX = intent.getIntExtra(REVEAL_X, 0)
            revealY = intent.getIntExtra(REVEAL_Y, 0)
            startColor = intent.getIntExtra(START_COLOR, 0)

            val viewTreeObserver = root!!.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                // work only after layout completed
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        revealActivity(revealX, revealY)
                        // Global layout fires on every layout pass, so the listener removes itself
                        // to make the reveal run only once.
                        root!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    private fun revealActivity(x: Int, y: Int) {
        // The radius is 1.1 times the larger side; for a 1080x1920 root it is 2112 px.
        val finalRadius = (Math.max(root!!.width, root!!.height) * 1.1).toFloat()

        val circularReveal = ViewAnimationUtils.createCircularReveal(root, x, y, 0f, finalRadius)
        circularReveal.interpolator = AccelerateInterpolator()

        // The view is made visible in the same step that starts the clip, so it appears only
        // through the growing circle.
        root!!.visibility = View.VISIBLE
        val colorAnimator = ValueAnimator()
        colorAnimator.setIntValues(ContextCompat.getColor(this, R.color.bright_orange), Color.WHITE)
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener {
            root?.setBackgroundColor(it.animatedValue as Int)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(circularReveal, colorAnimator)
        animatorSet.duration = ANIMATION_DURATION
        animatorSet.start()
    }

    /**
     * If root is null (for example after a restore) or any extra is missing, this ends at once
     * through onUnrevealEnd, with no animation.
     */
    protected fun unrevealActivity() {
        if (root == null || !intent.hasExtra(REVEAL_X) || !intent.hasExtra(REVEAL_Y)
                || !intent.hasExtra(START_COLOR)) {
            onUnrevealEnd()
            return
        }

        // The closing radius is the larger side without the 1.1 factor; for 1080x1920 it shrinks
        // from 1920 px to 0.
        val finalRadius = Math.max(root!!.width, root!!.height).toFloat()
        val circularReveal = ViewAnimationUtils.createCircularReveal(root, revealX, revealY,
                finalRadius, 0f)

        val colorAnimator = ValueAnimator()
        colorAnimator.setIntValues(Color.WHITE, ContextCompat.getColor(this, R.color.bright_orange))
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener {
            root?.setBackgroundColor(it.animatedValue as Int)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(circularReveal, colorAnimator)
        animatorSet.duration = ANIMATION_DURATION
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The root is hidden at the end so the full view does not reappear once the reveal
                // clip stops applying.
                root!!.visibility = View.INVISIBLE
                onUnrevealEnd()
            }
        })

        animatorSet.start()
    }

    abstract val layoutResId: Int
    /**
     * Returning null turns off both animations.
     */
    abstract val rootView: View?

    abstract fun onUnrevealEnd()

    companion object {
        const val REVEAL_X = "revealX"
        const val REVEAL_Y = "revealY"
        const val START_COLOR = "startColor"
        // One 250 ms duration is shared by the circle and the colour fade, in both directions.
        private const val ANIMATION_DURATION = 250L
    }
}

/*
 * Shows a cart summary bar with item count, total and free-delivery progress; it slides in and out
 * and forwards clicks to its presenter. The owner must call init with a parent Moxy delegate and a
 * dependency scope before the presenter is touched. init stores both, then creates and attaches
 * this view's delegate, and Moxy builds the presenter through providePresenter and the scope. The
 * presenter then drives the view through showWidget and setCartInfo. Detaching from the window
 * saves state and detaches the view from the presenter.
 */
package co.jalrovex.okidokiapp.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.presentation.cart.CartWidgetPresenter
import co.jalrovex.okidokiapp.presentation.cart.CartWidgetView

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import toothpick.Scope

class CartWidget(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs), CartWidgetView {

    @InjectPresenter
    lateinit var presenter: CartWidgetPresenter

    private lateinit var scope: Scope

    @Suppress("LateinitUsage")
    private val mvpDelegate: MvpDelegate<CartWidget> by lazy {
        MvpDelegate(this).apply { setParentDelegate(parentDelegate, id.toString()) }
    }

    private lateinit var parentDelegate: MvpDelegate<*>

    init {
        initLayout(context)
    }

    @ProvidePresenter
    fun providePresenter(): CartWidgetPresenter = scope.getInstance(CartWidgetPresenter::class.java)

    private fun initLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.widget_cart, this, true)
        // The listener reads presenter only when a click happens, which is after init has attached
        // it.
        setOnClickListener { presenter.onCartClicked() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // State is saved before the detach so that the presenter, kept under the parent delegate,
        // can replay its commands when the widget is attached again.
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
    }

    override fun showWidget(show: Boolean, isAnimated: Boolean) {
        // While Moxy replays saved commands to a re-attached view, visibility is set at once
        // instead of animated, the same as when isAnimated is false.
        if (presenter.isInRestoreState(this) || !isAnimated) {
            if (show) visible() else invisible()
        } else {
            when {
                // Slide-in: when the animation starts, the widget is moved down by its own
                // measured height and made visible, then it travels up to 0 over 150 ms, slowing
                // at the end. For example, a 120 px tall bar starts 120 px lower.
                show -> animate()
                        .translationY(0f)
                        .setDuration(150)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator) {
                                        translationY = measuredHeight.toFloat()
                                        this@CartWidget.visible()
                                    }
                                }
                        )
                        .start()
                else -> animate()
                        .translationY(measuredHeight.toFloat())
                        .setDuration(150)
                        .setInterpolator(AccelerateInterpolator())
                        .setListener(
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        this@CartWidget.invisible()
                                    }
                                }
                        )
            }
        }
    }

    override fun setCartInfo(quantity: Int, total: Double, freeDeliveryLeft: Double, isFreeDeliveryShown: Boolean) {
        findViewById<TextView>(R.id.tvCartTotal).text =
                context.getString(R.string.cart_widget_total, quantity, total.toPrice())

        // Visibility and text are set separately, so the text is filled in even while the label is
        // hidden.
        val tvFreeDelivery = findViewById<TextView>(R.id.tvFreeDeliveryInfo)
        if (isFreeDeliveryShown) tvFreeDelivery.visible() else tvFreeDelivery.invisible()
        tvFreeDelivery.text = when {
            // Any positive amount shows how much is still needed. For example, 150.0 gives the
            // "left" text with 150.0 as a price, while zero or less shows the reached message.
            freeDeliveryLeft > 0.0 -> context.getString(
                    R.string.cart_widget_free_delivery_left,
                    freeDeliveryLeft.toPrice()
            )
            else -> context.getString(R.string.cart_widget_free_delivery_access)
        }
    }

    /**
     * Must run once before the presenter is used. scope and parentDelegate are stored first
     * because creating the lazy delegate reads parentDelegate, and onCreate leads to
     * providePresenter, which reads scope.
     */
    fun init(parentDelegate: MvpDelegate<*>, scope: Scope) {
        this.scope = scope
        this.parentDelegate = parentDelegate
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
    }

}

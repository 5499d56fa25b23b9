package co.jalrovex.okidokiapp.ui.global

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.presentation.BottomNavigationPresenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import toothpick.Toothpick

/**
 * Implements the presenter-facing BottomNavigationView contract on top of the Material widget, so
 * the presenter can switch tabs; setCartCount updates the cart badge.
 */
class MvpBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    BottomNavigationView(context, attrs, defStyle), co.jalrovex.okidokiapp.presentation.BottomNavigationView {

    internal var mParentDelegate: MvpDelegate<Any>? = null

    private val mMvpDelegate: MvpDelegate<MvpBottomNavigationView> by lazy {
        // Lazy so the parent delegate assigned after construction is picked up; the view id is the
        // child key, so two such views under one parent need distinct ids. Without a parent the
        // delegate keeps its presenter on its own.
        MvpDelegate(this).apply { this@MvpBottomNavigationView.mParentDelegate?.let { setParentDelegate(it, id.toString()) } }
    }

    @InjectPresenter
    lateinit var presenter: BottomNavigationPresenter

    @ProvidePresenter
    fun providePresenter(): BottomNavigationPresenter =
        Toothpick.openScope(OkdApplication.APP_SCOPE).getInstance(BottomNavigationPresenter::class.java)

    lateinit var badge: View
    lateinit var badgeCount: TextView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Creating the delegate binds the presenter; attaching replays its commands to this view.
        mMvpDelegate.onCreate()
        mMvpDelegate.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // State is saved before detaching so the presenter can be restored under the same key on
        // reattach.
        mMvpDelegate.onSaveInstanceState()
        mMvpDelegate.onDetach()
    }

    override fun openCart() {
        selectedItemId = R.id.action_cart
    }

    override fun openProfile() {
        selectedItemId = R.id.action_profile
    }

    fun setCartCount(count: Int) {
        // Zero hides the badge but keeps its space, so the layout does not shift when items are
        // added.
        if (count == 0) {
            badge.visibility = View.INVISIBLE
            return
        }

        badge.visibility = View.VISIBLE
        // Caps the label at two digits: 99 shows "99", 100 or more shows "99+".
        badgeCount.text = if (count < 100) {
            count.toString()
        } else {
            "99+"
        }
    }
}

/*
 * Shows the cart as two swipeable pages with tabs, delivery and restaurant, and keeps the selected
 * page and the presenter in step in both directions. A swipe or a tab tap reaches the presenter as
 * onTabSelected through pageChangeCallback. The presenter moves the pager back with setCatalogType
 * and sets the toolbar text with setTitle. The pager, its adapter, the tab mediator and the
 * callback are wired in onViewCreated and unwound in onDestroyView, so each new view starts from a
 * fresh adapter.
 */
package co.jalrovex.okidokiapp.ui.cart

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentCartBinding
import co.jalrovex.okidokiapp.presentation.cart.CartContainerPresenter
import co.jalrovex.okidokiapp.presentation.cart.CartContainerView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.cart.adapter.CartPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import moxy.ktx.moxyPresenter

/**
 * The cart screen: a tab per cart, each a CartCatalogFragment.
 */
class CartFragment : BaseViewBindingFragment<FragmentCartBinding>(), CartContainerView {

    private val presenter by moxyPresenter {
        scope.getInstance(CartContainerPresenter::class.java)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Created once per fragment but registered for each view; onDestroyView unregisters it, so the
     * old pager stops holding it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            presenter.onTabSelected(CartPagerAdapter.isRestaurant(position))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }

            vpCart.adapter = CartPagerAdapter(this@CartFragment)
            vpCart.registerOnPageChangeCallback(pageChangeCallback)
            // Attaching needs the adapter set just above, which is why the adapter comes first;
            // tab labels use the adapter's own position mapping, so position 1 gets the restaurant
            // label.
            tabLayoutMediator = TabLayoutMediator(tlTabs, vpCart) { tab, position ->
                tab.setText(
                    if (CartPagerAdapter.isRestaurant(position)) R.string.cart_tab_restaurant
                    else R.string.cart_tab_delivery
                )
            }.also { it.attach() }
        }
    }

    /**
     * Dropping the adapter removes the tab fragments with the view, so the tabs are made again
     * with the next view.
     */
    override fun onDestroyView() {
        // Detached first, so the mediator stops following the pager before the adapter is dropped.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.vpCart.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpCart.adapter = null
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun setCatalogType(isRestaurant: Boolean) {
        // Jumps without animation; if the page actually changes, pageChangeCallback reports it, so
        // the presenter also gets onTabSelected for this move.
        binding.vpCart.setCurrentItem(CartPagerAdapter.position(isRestaurant), false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = CartFragment()
    }
}

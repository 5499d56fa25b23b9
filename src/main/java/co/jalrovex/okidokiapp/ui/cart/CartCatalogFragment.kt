/*
 * Hosts the cart screen for one catalog type, set by a boolean argument that newInstance stores as
 * isRestaurant. The same flag is bound into the Toothpick scope under the CatalogType name for the
 * presenter and is also passed to the CartController, which owns the list adapter. The presenter
 * drives the screen through CartView calls (cart, recommendations, product of the day with its
 * timer, order button state). Row clicks come back through CartControllerCallbacks and are
 * forwarded to the presenter by position. The controller has to exist before onViewCreated
 * attaches its adapter, so it is created in onCreate.
 */
package co.jalrovex.okidokiapp.ui.cart

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentCatalogCartBinding
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.extensions.dpToPx
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.cart.CartPresenter
import co.jalrovex.okidokiapp.presentation.cart.CartView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.CatalogType
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.cart.adapter.CartController
import co.jalrovex.okidokiapp.ui.cart.adapter.CartItemDecoration
import co.jalrovex.okidokiapp.ui.global.ScrollToTopCallback
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class CartCatalogFragment :
    BaseViewBindingFragment<FragmentCatalogCartBinding>(), CartView,
    CartController.CartControllerCallbacks, ScrollToTopCallback {

    private lateinit var controller: CartController

    private val presenter by moxyPresenter {
        scope.getInstance(CartPresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // When the fragment has no arguments, arguments?.getBoolean gives null and that
                // null is wrapped as it is.
                bind(PrimitiveWrapper::class.java)
                    .withName(CatalogType::class.java)
                    .toInstance(
                        PrimitiveWrapper(
                            arguments?.getBoolean(KEY_TYPE)
                        )
                    )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Here the flag is forced with !!, so a fragment with null arguments throws; if arguments
        // exist but lack the key, getBoolean returns false.
        controller = CartController(
            arguments?.getBoolean(KEY_TYPE)!!,
            context!!,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Call on error layout reload button click listener
            layoutError.btnReload.setOnClickListener {
                presenter.reloadCart()
            }

            // Call on swipe refresh listener
            srlRefresh.setOnRefreshListener { presenter.refresh() }

            rvCart.apply {
                adapter = controller.adapter
                layoutManager = LinearLayoutManager(this@CartCatalogFragment.context)
                // The decoration gets a white background, a light gray divider color and a
                // thickness of 1dp converted to pixels for this screen.
                addItemDecoration(
                    CartItemDecoration(
                        backgroundColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        ),
                        dividerColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.colorElementsLightGray
                        ),
                        requireContext().dpToPx(1f)
                    )
                )
            }

            //Call on button 'Create Order' click
            btnCreateOrder.setOnClickListener { presenter.goToOrdering() }

            //OnBackPressed
            toolbar.setNavigationOnClickListener { onBackPressed() }

            // Hides any keyboard still open from the view that had focus when this screen
            // appeared.
            activity?.currentFocus?.hideKeyboard()
        }
    }

    override fun onDestroyView() {
        // The controller, and with it the adapter, lives as long as the fragment, so the adapter
        // is detached here before the view is released.
        binding.rvCart.adapter = null
        super.onDestroyView()
    }

    /**
     * A loaded cart shows the refreshable list and hides the error and progress overlays.
     */
    override fun setCart(cart: CartEntity) {
        controller.setCart(cart)
        binding.srlRefresh.visible(true)
        binding.layoutError.root.visible(false)
        binding.layoutProgress.root.visible(false)
    }

    override fun setRecommendations(recommendations: List<RecommendedProductEntity>) {
        controller.setRecommendations(recommendations)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.srlRefresh.isRefreshing = refreshing
    }

    override fun setProductOfTheDay(entity: ProductEntity?) {
        controller.setProductOfTheDay(entity)
    }

    override fun setProductOfTheDayTimer(timeLeft: String) {
        controller.setTimerValue(timeLeft)
    }

    override fun onIncreaseClick(position: Int) {
        presenter.onIncreaseClick(position)
    }

    override fun onDecreaseClick(position: Int) {
        presenter.onDecreaseClick(position)
    }

    override fun onRemoveClick(position: Int) {
        presenter.onRemoveClick(position)
    }

    override fun onRecommendedClick(position: Int) {
        presenter.onRecommendedClick(position)
    }

    override fun onProductOfTheDayCartClick() {
        presenter.onProductOfTheDayCartClick()
    }

    override fun showDeliveryLink() {
        controller.showDeliveryLink()
    }

    override fun showOrderButton(show: Boolean, loading: Boolean) {
        with(binding) {
            flCreateOrder.clearAnimation()
            // During a presenter restore, visibility is set right away with no animation.
            // Otherwise the container slides to translationY 0 to show, or down by its own height
            // to hide, over 300 ms.
            if (presenter.isInRestoreState(this@CartCatalogFragment)) {
                if (show) {
                    flCreateOrder.visible()
                } else {
                    flCreateOrder.invisible()
                }
            } else {
                if (show) {
                    binding.flCreateOrder
                        .animate()
                        .translationY(0f)
                        .setDuration(300)
                        .withStartAction { safeBinding?.flCreateOrder?.visible() }
                        .start()
                } else {
                    binding.flCreateOrder
                        .animate()
                        .translationY(binding.flCreateOrder.measuredHeight.toFloat())
                        .setDuration(300)
                        .withEndAction { safeBinding?.flCreateOrder?.invisible() }
                        .start()
                }
            }
            // While loading, the button text is cleared and the button is disabled, so further
            // taps cannot call goToOrdering again.
            if (loading) {
                btnCreateOrder.text = null
                btnCreateOrder.isEnabled = false
                pbCreateOrder.visible()
            } else {
                btnCreateOrder.setText(R.string.go_to_ordering)
                btnCreateOrder.isEnabled = true
                pbCreateOrder.gone()
            }
        }
    }

    override fun scrollToTop() {
        // Jumps straight to the first row without smooth scrolling.
        binding.rvCart.scrollToPosition(0)
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        /** Key for type flag in fragment arguments */
        private const val KEY_TYPE = "type"

        /**
         * The flag stored here is read back under KEY_TYPE both in installModules and in onCreate.
         */
        fun newInstance(isRestaurant: Boolean): CartCatalogFragment {
            val fragment = CartCatalogFragment()
            val args = Bundle()
            args.putBoolean(KEY_TYPE, isRestaurant)
            fragment.arguments = args
            return fragment
        }
    }
}

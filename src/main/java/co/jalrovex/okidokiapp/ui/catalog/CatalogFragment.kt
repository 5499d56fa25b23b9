/*
 * Drives the catalog screen. A presenter supplies slides, categories, popular products and screen
 * states, and the fragment shows them through one long-lived controller that feeds a three-column
 * grid. Taps on categories, slides and the all-popular link go from the controller straight to
 * presenter method references. Product taps and cart buttons come back through the
 * CatalogControllerCallbacks that this fragment implements. The screen switches among loading,
 * content and error by toggling the content root, clProgress, and the progress and error layouts.
 */
package co.jalrovex.okidokiapp.ui.catalog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentCatalogBinding
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SlideEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.catalog.CatalogPresenter
import co.jalrovex.okidokiapp.presentation.catalog.CatalogView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.catalog.adapter.CatalogCategoryController
import co.jalrovex.okidokiapp.ui.catalog.adapter.CatalogCategoryDecorator
import moxy.ktx.moxyPresenter

/**
 * The catalog tab of MainFragment: slides, the category grid and the popular carousel of the
 * selected catalog type.
 */
class CatalogFragment : BaseViewBindingFragment<FragmentCatalogBinding>(), CatalogView,
    CatalogCategoryController.CatalogControllerCallbacks {

    companion object {
        /** CatalogCategoryController lays the categories out three to a row. */
        private const val SPAN_COUNT = 3

        fun newInstance() = CatalogFragment()
    }

    private val presenter by moxyPresenter { scope.getInstance(CatalogPresenter::class.java) }

    /**
     * Built once per fragment instance, so its lists survive a new view.
     */
    private val controller by lazy {
        CatalogCategoryController(
            requireContext(),
            this,
            presenter::onCategoryClicked,
            presenter::onSlideClicked,
            presenter::onAllPopularClicked
        )
    }

    private var unauthorizedDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { presenter.onMenuClicked() }
            toolbar.inflateMenu(R.menu.menu_catalog_search)
            toolbar.setOnMenuItemClickListener { presenter.onSearchClicked(); true }
            layoutError.btnReload.setOnClickListener { presenter.refresh() }
            // The layout manager and decoration are made anew for each RecyclerView, while the
            // same controller is attached again.
            with(layoutContent.rvCategories) {
                layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
                addItemDecoration(CatalogCategoryDecorator(requireContext()))
                setController(controller)
            }
        }
    }

    override fun onDestroyView() {
        // The controller outlives the view, so clearing the adapter here lets the old RecyclerView
        // let go of it before the next view attaches it.
        binding.layoutContent.rvCategories.adapter = null
        super.onDestroyView()
    }

    override fun showMainLoading() {
        with(binding) {
            // Loading hides the content, shows clProgress with the progress layout, and stops the
            // error animation while the error layout is hidden.
            layoutContent.root.visible(false)
            clProgress.visible(true)
            layoutError.root.visible(false)
            layoutError.lavError.cancelAnimation()
            layoutProgress.root.visible(true)
            layoutProgress.lavProgress.playAnimation()
        }
    }

    override fun showMainInfo(slides: List<SlideEntity>, categories: List<CategoryEntity>, isRestaurant: Boolean) {
        // Data goes to the controller first; then both animations are stopped and clProgress is
        // hidden. The progress and error roots keep whatever visibility they had, and the next
        // showMainLoading or showMainError sets them.
        controller.setSlides(slides)
        controller.setCategories(categories)
        with(binding) {
            // isRestaurant true shows the pickup subtitle, false shows the delivery one.
            toolbar.subtitle = getString(if (isRestaurant) R.string.pickup else R.string.delivery)
            layoutProgress.lavProgress.cancelAnimation()
            layoutError.lavError.cancelAnimation()
            clProgress.visible(false)
            layoutContent.root.visible(true)
        }
    }

    override fun showMainError(errorMsg: String, errorRes: Int) {
        with(binding) {
            layoutContent.root.visible(false)
            clProgress.visible(true)
            layoutProgress.lavProgress.cancelAnimation()
            layoutProgress.root.visible(false)
            layoutError.root.visible(true)
            layoutError.tvErrorMessage.text = errorMsg
            // errorRes picks the animation shown beside the message; it is loaded before
            // playAnimation starts it.
            layoutError.lavError.setAnimation(errorRes)
            layoutError.lavError.playAnimation()
        }
    }

    override fun setPopularProducts(products: List<ProductEntity>) {
        controller.setPopularProducts(products)
    }

    override fun showUnathorizedError() {
        // Any dialog still showing from an earlier call is dismissed first, so repeated
        // unauthorized errors leave only one dialog on screen.
        unauthorizedDialog?.dismiss()
        unauthorizedDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_auth_message)
            .setPositiveButton(R.string.dialog_auth_confirm) { _, _ -> presenter.onAuthClicked() }
            .setNegativeButton(R.string.dialog_auth_cancel) { _, _ -> unauthorizedDialog?.dismiss() }
            .show()
    }

    override fun onProductClick(position: Int) {
        // The list position from the controller is passed on unchanged, as are those of the three
        // cart buttons below.
        presenter.onProductClicked(position)
    }

    override fun addToCart(position: Int) {
        presenter.onAddToCartClicked(position)
    }

    override fun increase(position: Int) {
        presenter.onIncreaseClicked(position)
    }

    override fun decrease(position: Int) {
        presenter.onDecreaseClicked(position)
    }

    /**
     * The catalog is the first tab, so back leaves the main screen.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}

/*
 * Shows one catalog category's products in a paged list, driven by a Moxy presenter taken from the
 * fragment's Toothpick scope. The category id and restaurant flag come from the arguments set in
 * newInstance. They are bound into the scope for the presenter and also passed to
 * CatalogController. The presenter pushes state through the view methods: products, page and
 * full-screen progress, errors and the auth prompt. The controller's row callbacks and the reload
 * button send user actions back to the presenter.
 */
package co.jalrovex.okidokiapp.ui.catalog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentProductsListBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.catalog.CatalogProductsListPresenter
import co.jalrovex.okidokiapp.presentation.catalog.CatalogProductsListView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.CategoryId
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.catalog.adapter.CatalogController
import co.jalrovex.okidokiapp.ui.global.ScrollToTopCallback
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class CatalogProductsListFragment : BaseViewBindingFragment<FragmentProductsListBinding>(),
    CatalogProductsListView,
    CatalogController.CatalogControllerCallbacks,
    ScrollToTopCallback {

    private val productsListPresenter by moxyPresenter {
        scope.getInstance(CatalogProductsListPresenter::class.java)
    }

    private lateinit var controller: CatalogController

    private var unauthorizedDialog: AlertDialog? = null

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // The presenter is resolved from this scope, so these named wrappers carry the category
        // and the catalog kind; without arguments the wrappers hold null.
        scope.installModules(object : Module() {
            init {
                bind(PrimitiveWrapper::class.java).withName(CategoryId::class.java)
                    .toInstance(PrimitiveWrapper(arguments?.getInt(EXTRA_CATEGORY_ID)))
                bind(PrimitiveWrapper::class.java).withName(IsRestaurant::class.java)
                    .toInstance(PrimitiveWrapper(arguments?.getBoolean(EXTRA_IS_RESTAURANT)))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment has no arguments, so it must be created through
        // newInstance. The controller is made here and lives across view recreation.
        controller = CatalogController(
            this,
            arguments?.getInt(EXTRA_CATEGORY_ID)!!,
            arguments?.getBoolean(EXTRA_IS_RESTAURANT)!!
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvProducts.adapter = controller.adapter
            rvProducts.layoutManager = LinearLayoutManager(context)

            layoutError.btnReload.setOnClickListener {
                productsListPresenter.refresh()
            }
        }
    }

    override fun onDestroyView() {
        // The controller outlives the view, so its adapter is detached before the view is torn
        // down.
        binding.rvProducts.adapter = null
        super.onDestroyView()
    }

    override fun showProduct(visible: Boolean, products: List<ProductEntity>) {
        binding.rvProducts.visible(visible)
        controller.showProducts(products)
    }

    override fun showPageProgress(visible: Boolean) {
        controller.showPageProgress(visible)
    }

    /**
     * The animation is set on every call, then played only while the error is visible and
     * cancelled otherwise, so a hidden error layout leaves no animation running.
     */
    override fun showEmptyError(visible: Boolean, message: String, animationRes: Int) {
        with(binding.layoutError) {
            root.visible(visible)
            tvErrorMessage.text = message
            lavError.setAnimation(animationRes)
            if (visible) {
                lavError.playAnimation()
            }
            else {
                lavError.cancelAnimation()
            }
        }
    }

    override fun showEmptyProgress(visible: Boolean) {
        with(binding.layoutProgress) {
            root.visible(visible)
            // As with the error layout, hiding the progress also stops its animation.
            if (visible) {
                lavProgress.playAnimation()
            }
            else {
                lavProgress.cancelAnimation()
            }
        }
    }


    override fun showUnathorizedError() {
        // Any earlier auth dialog is closed first, so repeated calls leave only one on screen.
        unauthorizedDialog?.dismiss()
        // context!! throws if the fragment isn't attached when this is called.
        unauthorizedDialog = AlertDialog.Builder(context!!)
            .setMessage(R.string.dialog_auth_message)
            .setPositiveButton(R.string.dialog_auth_confirm) { _, _ -> productsListPresenter.onAuthClick() }
            .setNegativeButton(R.string.dialog_auth_cancel) { _, _ -> unauthorizedDialog?.dismiss() }
            .show()
    }

    override fun showEmptyView(visible: Boolean) {
    }

    override fun loadNext() {
        productsListPresenter.loadNext()
    }

    /**
     * The row callbacks pass the row position to the presenter unchanged.
     */
    override fun addToCart(position: Int) {
        productsListPresenter.onAddToCartClick(position)
    }

    override fun decrease(position: Int) {
        productsListPresenter.onDecreaseClick(position)
    }

    override fun increase(position: Int) {
        productsListPresenter.onIncreaseClick(position)
    }

    override fun onProductClick(position: Int) {
        productsListPresenter.onProductClick(position)
    }

    override fun scrollToTop() {
        // safeBinding is null when no view exists, so a scroll request then does nothing.
        safeBinding?.rvProducts?.scrollToPosition(0)
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_IS_RESTAURANT = "is_restaurant"

        /**
         * Fills the two extras that onCreate and installModules read; a fragment created any other
         * way lacks them.
         */
        fun newInstance(categoryId: Int, isRestaurant: Boolean) = CatalogProductsListFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_CATEGORY_ID, categoryId)
                    putBoolean(EXTRA_IS_RESTAURANT, isRestaurant)
                }
            }
    }
}

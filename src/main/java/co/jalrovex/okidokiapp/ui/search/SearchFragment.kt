/*
 * Product search within one catalog, driven by SearchPresenter through the SearchView calls. Each
 * query edit or submit goes to the presenter, which sets the screen's states through the view
 * methods. Full-screen progress and the error layout live in this fragment's layout. The
 * placeholder, page progress and results are flags and data on one SearchController, kept for the
 * fragment's whole life. Taps on rows and cart buttons, and the list's request for more, come back
 * through the catalog callbacks and go to the presenter. The restaurant flag from the arguments is
 * bound into the fragment's scope as a named PrimitiveWrapper.
 */
package co.jalrovex.okidokiapp.ui.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentProductSearchBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.search.SearchPresenter
import co.jalrovex.okidokiapp.presentation.search.SearchView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.catalog.adapter.CatalogController
import co.jalrovex.okidokiapp.ui.search.adapter.SearchController
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module
import androidx.appcompat.widget.SearchView as QueryView

/**
 * Product search in one catalog: the query field on top, the results (or the placeholder) below.
 */
class SearchFragment : BaseViewBindingFragment<FragmentProductSearchBinding>(),
    SearchView,
    CatalogController.CatalogControllerCallbacks {

    /**
     * The presenter is taken from this fragment's scope and kept by Moxy across re-creation of the
     * view.
     */
    private val presenter by moxyPresenter { scope.getInstance(SearchPresenter::class.java) }

    /**
     * Made once per fragment, so flags set on it persist when the view is re-created.
     */
    private val controller = SearchController(this)

    private var unauthorizedDialog: AlertDialog? = null

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // arguments?.getBoolean gives null when there are no arguments, so the wrapper can
                // hold null; newInstance always sets the flag.
                bind(PrimitiveWrapper::class.java).withName(IsRestaurant::class.java)
                    .toInstance(PrimitiveWrapper(arguments?.getBoolean(EXTRA_IS_RESTAURANT)))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cartWidget.init(mvpDelegate, scope)
            toolbarSearch.setNavigationOnClickListener { onBackPressed() }

            rvSearch.layoutManager = LinearLayoutManager(context)
            rvSearch.setController(controller)

            // Not iconified keeps the query field open instead of collapsed to an icon, and
            // requestFocus below puts the cursor in it.
            svSearch.setIconifiedByDefault(false)
            svSearch.setOnQueryTextListener(object : QueryView.OnQueryTextListener {
                // Submit sends the query again and drops focus from the field; returning true
                // tells SearchView the event was handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    presenter.onQueryChanged(query)
                    svSearch.clearFocus()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every edit reaches the presenter, including clearing the field, which sends
                    // an empty string.
                    presenter.onQueryChanged(newText)
                    return true
                }
            })
            svSearch.requestFocus()

            // Reload retries the search through refresh.
            layoutErrorSearch.btnReload.setOnClickListener { presenter.refresh() }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter frees the controller from the destroyed view.
        binding.rvSearch.adapter = null
        super.onDestroyView()
    }

    override fun showEmptyView(show: Boolean, waitingState: Boolean) {
        // The two flags never both hold. With show and waitingState, only the waiting prompt
        // shows; with show alone, only the empty state; with show false, both are cleared.
        controller.showEmptyState = show && !waitingState
        controller.showWaitingState = show && waitingState
    }

    override fun showEmptyProgress(show: Boolean) {
        with(binding.layoutProgressSearch) {
            root.visible(show)
            // The animation runs only while the progress layout is visible.
            if (show) lavProgress.playAnimation() else lavProgress.cancelAnimation()
        }
    }

    override fun showPageProgress(show: Boolean) {
        controller.showPageProgress = show
    }

    override fun showEmptyError(show: Boolean, errorMessage: String, errorRawRes: Int) {
        with(binding.layoutErrorSearch) {
            root.visible(show)
            // The message and animation are written on every call, including calls that hide the
            // layout.
            tvErrorMessage.text = errorMessage
            lavError.setAnimation(errorRawRes)
            if (show) lavError.playAnimation() else lavError.cancelAnimation()
        }
    }

    override fun showData(show: Boolean) {
        controller.showData = show
    }

    override fun setData(products: MutableList<ProductEntity>) {
        controller.setData(products)
    }

    override fun setIsRestaurant(isRestaurant: Boolean) {
        controller.isRestaurant = isRestaurant
    }

    override fun showUnathorizedError() {
        // Any open dialog is dismissed first, so repeated calls leave a single dialog, and the
        // field keeps the newest one for the cancel button.
        unauthorizedDialog?.dismiss()
        // Confirm goes to the presenter's onAuthClick; cancel only closes the dialog.
        unauthorizedDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_auth_message)
            .setPositiveButton(R.string.dialog_auth_confirm) { _, _ -> presenter.onAuthClick() }
            .setNegativeButton(R.string.dialog_auth_cancel) { _, _ -> unauthorizedDialog?.dismiss() }
            .show()
    }

    override fun onProductClick(position: Int) {
        // Each catalog callback passes the row position to the presenter unchanged.
        presenter.onProductClick(position)
    }

    override fun addToCart(position: Int) {
        presenter.onAddToCartClick(position)
    }

    override fun increase(position: Int) {
        presenter.onIncreaseClick(position)
    }

    override fun decrease(position: Int) {
        presenter.onDecreaseClick(position)
    }

    override fun loadNext() {
        // The controller's request for further results goes to the presenter's paging.
        presenter.loadNext()
    }

    override fun onBackPressed() {
        // Toolbar navigation also calls this, so both back paths reach the presenter.
        presenter.onBackPressed()
    }

    companion object {
        private const val EXTRA_IS_RESTAURANT = "is_restaurant"

        /**
         * The flag is kept in the arguments so it survives re-creation of the fragment and can be
         * read in installModules.
         */
        fun newInstance(isRestaurant: Boolean) = SearchFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_IS_RESTAURANT, isRestaurant)
            }
        }
    }
}

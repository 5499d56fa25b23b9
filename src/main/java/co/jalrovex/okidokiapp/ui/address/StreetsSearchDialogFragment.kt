/*
 * Searches streets as the user types and returns the chosen one to the fragment that showed it.
 * Each query change, submitted or not, goes to a presenter taken from the parent fragment's scope.
 * The presenter answers with data, progress, error or empty state, and each answer sets the
 * controller's four flags so that one section shows. A picked result goes to the parent as
 * OnStreetSelectedListener, and then the dialog closes.
 */
package co.jalrovex.okidokiapp.ui.address

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.BaseFragment
import co.jalrovex.okidokiapp.databinding.FragmentStreetsSearchBinding
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel
import co.jalrovex.okidokiapp.presentation.ordering.StreetsSearchPresenter
import co.jalrovex.okidokiapp.presentation.ordering.StreetsSearchView
import co.jalrovex.okidokiapp.ui.global.BaseViewBindingDialogFragment
import co.jalrovex.okidokiapp.ui.ordering.adapter.StreetSearchController
import moxy.ktx.moxyPresenter

/**
 * The street search shown over the address form (its parent fragment), which receives the picked
 * street.
 */
class StreetsSearchDialogFragment : BaseViewBindingDialogFragment<FragmentStreetsSearchBinding>(), StreetsSearchView,
    StreetSearchController.StreetSearchControllerCallbacks {

    override val isMatchParent = true

    /**
     * The parent fragment must be a BaseFragment: requireParentFragment throws when there is no
     * parent fragment, and the cast fails for other types. The presenter therefore lives in the
     * address form's scope.
     */
    private val presenter by moxyPresenter {
        (requireParentFragment() as BaseFragment).scope.getInstance(StreetsSearchPresenter::class.java)
    }

    /**
     * Built in onViewCreated because it needs a Context and callbacks into this fragment.
     */
    private lateinit var controller: StreetSearchController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry goes straight to the presenter; row clicks come back through
        // StreetSearchControllerCallbacks.
        controller = StreetSearchController(this, { presenter.onRetryClicked() }, requireContext())
        with(binding) {
            rvStreets.setController(controller)
            searchView.setIconifiedByDefault(false)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting and every text change both send the query, and returning true marks
                // each event as handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    presenter.onQueryChanged(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    presenter.onQueryChanged(newText)
                    return true
                }
            })
            // The form's current street starts the search (the listener above sees it).
            if (savedInstanceState == null) {
                // Runs only on first creation, so a recreated dialog does not send the starting
                // query again; a missing argument becomes an empty query.
                searchView.setQuery(arguments?.getString(ARG_STREET).orEmpty(), false)
            }
            // Focus moves to the search box each time the view is created.
            searchView.requestFocus()
        }
    }

    override fun showData(streets: List<SearchStreetModel>) {
        controller.setStreets(streets)
        showOnly(data = true)
    }

    override fun showProgress() = showOnly(loading = true)

    override fun showError(message: String?, rawRes: Int) {
        // The error text and the animation resource are set before the error flag; a null message
        // becomes an empty string.
        controller.errorMsg = message.orEmpty()
        controller.rawRes = rawRes
        showOnly(error = true)
    }

    override fun showEmptyState() = showOnly(empty = true)

    override fun onResultSelected(result: StreetEntity) {
        (parentFragment as? OnStreetSelectedListener)?.onStreetSelected(result)
        // The result goes out before dismiss. If the parent is not a listener, the pick is dropped
        // and the dialog still closes.
        dismiss()
    }

    override fun onStreetClick(position: Int) = presenter.onStreetClicked(position)

    /**
     * All four flags are written on every call, so the previous section is hidden; for example,
     * showProgress leaves only showLoading true.
     */
    private fun showOnly(data: Boolean = false, loading: Boolean = false, error: Boolean = false, empty: Boolean = false) {
        with(controller) {
            showData = data
            showLoading = loading
            showError = error
            showEmptyState = empty
        }
    }

    /**
     * Implemented by the fragment that shows this dialog.
     */
    interface OnStreetSelectedListener {
        /**
         * Receives the street just before the dialog dismisses; NewAddressFragment implements it.
         */
        fun onStreetSelected(street: StreetEntity)
    }

    companion object {
        private const val ARG_STREET = "street"

        /**
         * The current street text seeds the search and is kept in arguments across recreation.
         */
        fun newInstance(street: String) = StreetsSearchDialogFragment().apply {
            arguments = bundleOf(ARG_STREET to street)
        }
    }
}

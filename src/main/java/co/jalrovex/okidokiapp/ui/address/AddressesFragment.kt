/*
 * Shows the saved delivery addresses and hands every user action to a presenter whose class is
 * picked once from the screen type argument. The presenter drives the view through showLoader,
 * showAddresses, showError and setSelectedAddress. The first three each switch which of the list,
 * progress and error layouts is visible. Row clicks, edit clicks, back, add and reload all return
 * to the presenter.
 */
package co.jalrovex.okidokiapp.ui.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentAddressesBinding
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.addresses.AddressesView
import co.jalrovex.okidokiapp.presentation.addresses.BaseAddressesPresenter
import co.jalrovex.okidokiapp.presentation.addresses.OrderingAddressesPresenter
import co.jalrovex.okidokiapp.presentation.addresses.ProfileAddressesPresenter
import co.jalrovex.okidokiapp.presentation.model.AddressesScreenType
import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.address.adapter.AddressesController
import moxy.ktx.moxyPresenter

/**
 * The delivery addresses, for the profile or for the address choice in checkout (the screen type
 * argument picks the presenter).
 */
class AddressesFragment : BaseViewBindingFragment<FragmentAddressesBinding>(), AddressesView {

    /**
     * The argument is read on each access. A fragment made without newInstance has none, and
     * casting null to this non-null type throws.
     */
    private val screenType: AddressesScreenType
        get() = arguments?.getSerializable(ARG_SCREEN_TYPE) as AddressesScreenType

    /**
     * Moxy keeps the presenter across recreation, so this lambda runs only when none is stored;
     * the when covers both screen types, each resolved from the fragment's scope.
     */
    private val presenter: BaseAddressesPresenter by moxyPresenter {
        when (screenType) {
            AddressesScreenType.PROFILE -> scope.getInstance(ProfileAddressesPresenter::class.java)
            AddressesScreenType.ORDERING -> scope.getInstance(OrderingAddressesPresenter::class.java)
        }
    }

    /**
     * The callbacks read presenter only at click time, so the controller can be built before the
     * presenter exists.
     */
    private val controller = AddressesController(
        onAddressClick = { presenter.onAddressClicked(it) },
        onEditClick = { presenter.onEditAddressClicked(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.title = getString(
                if (screenType == AddressesScreenType.ORDERING) R.string.addresses_choice_title else R.string.addresses_title
            )
            toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
            ivAddAddress.setOnClickListener { presenter.onAddAddressClicked() }
            rvAddresses.setController(controller)
            // reload() calls loadAddresses on whichever concrete presenter type is in use.
            layoutError.btnReload.setOnClickListener { reload() }
        }
    }

    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    override fun showAddresses(addresses: List<DeliveryAddressModel>) {
        // The list is made visible first, then given the new addresses, which replace the old
        // ones.
        showState(content = true)
        controller.setAddresses(addresses)
    }

    override fun showLoader() = showState(loading = true)

    override fun showError() {
        showState(error = true)
        // The message is set after the error layout is shown; its reload button lives in that same
        // layout.
        binding.layoutError.tvErrorMessage.text = getString(R.string.addresses_load_error)
    }

    /**
     * Only the mark moves: the list is kept, and rows whose mark changed get new ids and are bound
     * again.
     */
    override fun setSelectedAddress(addressId: Int) {
        controller.setSelectedAddress(addressId)
    }

    private fun reload() {
        // The local val pins the delegated property so each branch can smart cast; any other
        // presenter type makes this do nothing.
        when (val presenter = presenter) {
            is ProfileAddressesPresenter -> presenter.loadAddresses()
            is OrderingAddressesPresenter -> presenter.loadAddresses()
        }
    }

    /**
     * All three flags are written on each call, so a call with one true argument leaves exactly
     * one of list, progress and error visible.
     */
    private fun showState(content: Boolean = false, loading: Boolean = false, error: Boolean = false) {
        with(binding) {
            rvAddresses.visible(content)
            layoutProgress.root.visible(loading)
            layoutError.root.visible(error)
        }
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "screen_type"

        /**
         * The screen type lives in arguments, so it survives recreation and the same presenter
         * class is chosen again.
         */
        fun newInstance(screenType: AddressesScreenType) = AddressesFragment().apply {
            arguments = bundleOf(ARG_SCREEN_TYPE to screenType)
        }
    }
}

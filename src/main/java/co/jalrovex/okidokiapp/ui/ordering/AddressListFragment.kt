/*
 * Shows the list of addresses to pick from while ordering and switches between three panels: the
 * list, a loading spinner and an error view. The presenter decides which panel is shown. A
 * delivery flag travels through the fragment arguments. newInstance stores it, installModules
 * binds it into the Toothpick scope under the IsDelivery qualifier, and onCreate hands it to the
 * list controller. Address clicks, the new-address click and back presses from the controller and
 * the toolbar all go to the presenter, which replies through the AddressListView methods below.
 */
package co.jalrovex.okidokiapp.ui.ordering

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentAddressListBinding
import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.model.PickUpAddressModel
import co.jalrovex.okidokiapp.presentation.ordering.AddressListPresenter
import co.jalrovex.okidokiapp.presentation.ordering.AddressListView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsDelivery
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.ordering.adapter.AddressListController
import co.jalrovex.okidokiapp.ui.ordering.adapter.ItemDecoration

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import toothpick.Scope
import toothpick.config.Module

class AddressListFragment : BaseViewBindingFragment<FragmentAddressListBinding>(),
    AddressListView, AddressListController.AddressListControllerCallbacks {

    companion object {
        /**
         * The "is_delivery" key must match the reads in installModules and onCreate, so use this
         * factory rather than the bare constructor.
         */
        fun newInstance(isDelivery: Boolean) = AddressListFragment().apply {
            arguments = bundleOf("is_delivery" to isDelivery)
        }
    }

    @InjectPresenter
    lateinit var presenter: AddressListPresenter

    @ProvidePresenter
    fun providePresenter(): AddressListPresenter {
        // Moxy calls this when it needs a new presenter, and the instance is taken from the
        // fragment's Toothpick scope.
        return scope.getInstance(AddressListPresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(object : Module() {
            init {
                // The Boolean is wrapped so Toothpick can bind a primitive under a qualifier name;
                // with no arguments the safe call passes null.
                bind(PrimitiveWrapper::class.java)
                    .withName(IsDelivery::class.java)
                    .toInstance(PrimitiveWrapper(arguments?.getBoolean("is_delivery")))
            }
        })
    }

    /**
     * The controller is built in onCreate, not per view, so it and its adapter outlive a destroyed
     * view; onDestroyView detaches the adapter for that reason.
     */
    private lateinit var addressController: AddressListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getBoolean returns false for a missing key, so the !! throws only when the
        // fragment has no arguments at all.
        val isDelivery = arguments?.getBoolean("is_delivery")!!
        addressController = AddressListController(this, isDelivery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.bright_orange))

            rvAddresses.adapter = addressController.adapter
            rvAddresses.layoutManager = LinearLayoutManager(requireContext())
            // requireNotNull throws IllegalArgumentException if the divider drawable cannot be
            // loaded.
            val deliveryItemDecoration = ItemDecoration().apply {
                setDrawable(
                    requireNotNull(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_search_result)
                    )
                )
            }
            rvAddresses.addItemDecoration(deliveryItemDecoration)
        }
    }

    override fun onDestroyView() {
        // The adapter belongs to the longer-lived controller, so clearing it stops it from holding
        // on to views of the layout being destroyed.
        binding.rvAddresses.adapter = null
        super.onDestroyView()
    }

    override fun showAddresses(addresses: List<DeliveryTerminalEntity>) {
        // Only the id and address of each terminal reach the controller.
        addressController.setPickUpAddresses(addresses.map { PickUpAddressModel(it.id, it.address) })
        // Each of the three state methods sets all three panels, so exactly one is visible, and it
        // stops the animation of each panel it hides.
        binding.apply {
            rvAddresses.visible(true)
            layoutError.root.visible(false)
            layoutError.lavError.cancelAnimation()
            layoutProgress.root.visible(false)
            layoutProgress.lavProgress.cancelAnimation()
        }
    }

    override fun showLoading() {
        binding.apply {
            rvAddresses.visible(false)
            layoutError.root.visible(false)
            layoutError.lavError.cancelAnimation()
            layoutProgress.root.visible(true)
            layoutProgress.lavProgress.playAnimation()
        }
    }

    override fun showError(message: String, animationRes: Int) {
        binding.apply {
            rvAddresses.visible(false)
            layoutError.root.visible(true)
            // The message and the Lottie animation resource both come from the presenter.
            layoutError.tvErrorMessage.text = message
            layoutError.lavError.setAnimation(animationRes)
            layoutError.lavError.playAnimation()
            layoutProgress.root.visible(false)
            layoutProgress.lavProgress.cancelAnimation()
        }
    }

    /**
     * These callbacks are invoked by AddressListController and only forward to the presenter.
     */
    override fun onAddressClick(addressId: Int) {
        presenter.onAddressClick(addressId)
    }

    override fun onNewAddressClick() {
        presenter.onNewAddressClick()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}

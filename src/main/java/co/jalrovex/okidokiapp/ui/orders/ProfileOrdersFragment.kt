/*
 * Screen listing the user's orders, driven by a Moxy presenter through the ProfileOrdersView
 * methods, which switch between the progress, error, empty and list layouts. Taps from the list
 * controller, from the repeat-order dialog, swipe refresh, the reload buttons, the toolbar and
 * back press are all passed to the presenter. The controller is made in onCreate and outlives the
 * view. Its adapter is attached to the RecyclerView in onViewCreated and detached in
 * onDestroyView.
 */
package co.jalrovex.okidokiapp.ui.orders

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentProfileOrdersBinding
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderProductEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.orders.ProfileOrdersPresenter
import co.jalrovex.okidokiapp.presentation.orders.ProfileOrdersView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.cart.NotAvailableDialogFragment
import co.jalrovex.okidokiapp.ui.global.ScrollToTopCallback
import co.jalrovex.okidokiapp.ui.orders.adapter.OrdersController
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import moxy.ktx.moxyPresenter

class ProfileOrdersFragment :
    BaseViewBindingFragment<FragmentProfileOrdersBinding>(),
    ProfileOrdersView, OrdersController.OrdersControllerCallbacks,
    NotAvailableDialogFragment.NotAvailableDialogListener, ScrollToTopCallback {

    companion object {

        fun newInstance(): ProfileOrdersFragment {
            return ProfileOrdersFragment()
        }
    }

    private val presenter by moxyPresenter { scope.getInstance(ProfileOrdersPresenter::class.java) }

    private lateinit var controller: OrdersController

    private var errorDialog: NotAvailableDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the controller here instead of in onViewCreated keeps its orders when the view
        // is destroyed and recreated.
        controller = OrdersController(this, listTitleText = getString(R.string.my_orders))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvOrders.adapter = controller.adapter
            rvOrders.layoutManager = LinearLayoutManager(context)
            rvOrders.itemAnimator = SlideInUpAnimator(AccelerateDecelerateInterpolator()).apply {
                addDuration = 300
                removeDuration = 300
            }
            srlRefresh.setOnRefreshListener { presenter.refresh() }
            layoutEmpty.btnEmptyReload.setOnClickListener { presenter.refresh() }
            layoutError.btnReload.setOnClickListener { presenter.refresh() }
            toolbar.setNavigationOnClickListener { presenter.onMenuClicked() }
        }
        // A rebuild after reattaching lets the new RecyclerView show the orders the controller
        // already holds, without waiting for the presenter.
        controller.requestModelBuild()
    }

    override fun onDestroyView() {
        // Detaching before super runs stops the longer-lived controller's adapter from staying
        // attached to the destroyed RecyclerView.
        binding.rvOrders.adapter = null
        super.onDestroyView()
    }

    override fun showEmptyProgress(show: Boolean) {
        binding.layoutProgress.root.visible(show)
        // Each full-screen state hides the swipe layout while it is shown and stops its refresh
        // spinner, so the spinner does not stay on after the state changes.
        binding.srlRefresh.visible(!show)
        binding.srlRefresh.isRefreshing = false
    }

    override fun showEmptyError(show: Boolean, message: String?, animationRes: Int) {
        binding.layoutError.root.visible(show)
        binding.srlRefresh.visible(!show)
        binding.srlRefresh.isRefreshing = false
        binding.layoutError.tvErrorMessage.text = message
        with(binding.layoutError.lavError) {
            // The animation resource is set on every call, even when show is false, before it is
            // played.
            setAnimation(animationRes)
            playAnimation()
        }
    }

    override fun showEmptyView(show: Boolean) {
        binding.layoutEmpty.root.visible(show)
        binding.srlRefresh.visible(!show)
        binding.srlRefresh.isRefreshing = false
    }

    override fun showData(show: Boolean, data: List<OrderEntity>) {
        // The orders go to the controller even when show is false, so the list is already filled
        // when it becomes visible.
        controller.setOrders(data)
        binding.srlRefresh.visible(show)
    }

    override fun showRefreshProgress(show: Boolean) {
        binding.srlRefresh.isRefreshing = show
    }

    override fun showPageProgress(show: Boolean) {
        controller.showPageProgress(show)
    }

    override fun showRepeatError(products: List<OrderProductEntity>) {
        // Dismissing the previous dialog first means only the latest list of unavailable products
        // is ever shown.
        errorDialog?.dismiss()
        // Only the product names reach the dialog, copied into an ArrayList for newInstance.
        errorDialog = NotAvailableDialogFragment.newInstance(ArrayList(products.map { it.name }))
            .apply { show(this@ProfileOrdersFragment.childFragmentManager, "Error") }
    }

    override fun scrollToTop() {
        binding.rvOrders.scrollToPosition(0)
    }

    /**
     * Controller callbacks
     */
    override fun loadNewPage() {
        // Called by the controller when more orders are needed, and the page is fetched by the
        // presenter.
        presenter.loadNextPage()
    }

    override fun onRepeatOrderClick(position: Int) {
        // Positions from the controller are passed on unchanged, so the presenter must index the
        // same list it sent to showData.
        presenter.onRepeatClick(position)
    }

    override fun onOrderDetailsClick(position: Int) {
        presenter.onOrderDetailsClicked(position)
    }

    /**
     * Error dialog callbacks
     */
    override fun onConfirmClick() {
        // Confirming or dismissing the dialog finishes or cancels the repeat started by
        // onRepeatOrderClick.
        presenter.onRepeatConfirm()
    }

    override fun onDismissClick() {
        presenter.onRepeatCancel()
    }

    /**
     * Back press
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}

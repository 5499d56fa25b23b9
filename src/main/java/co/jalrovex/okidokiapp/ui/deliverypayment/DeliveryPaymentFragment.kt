/*
 * Shows the delivery, payment and refund texts as cards in a list, with progress and error layouts
 * over it. The presenter sets each text through its own setter, which hands it to the controller,
 * and the presenter also toggles loading and error. Reload asks the presenter to load again, and
 * the zone delivery click goes straight to the presenter.
 */
package co.jalrovex.okidokiapp.ui.deliverypayment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.databinding.FragmentDeliveryPaymentBinding
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.deliverpayment.DeliverPaymentPresenter
import co.jalrovex.okidokiapp.presentation.deliverpayment.DeliverPaymentView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.deliverypayment.adapter.DeliverPaymentController
import moxy.ktx.moxyPresenter

/**
 * The delivery and payment page: a card each for delivery, payment and refund.
 */
class DeliveryPaymentFragment :
    BaseViewBindingFragment<FragmentDeliveryPaymentBinding>(), DeliverPaymentView {

    private val presenter by moxyPresenter {
        scope.getInstance(DeliverPaymentPresenter::class.java)
    }

    // One per view: the view state replays the texts into a new view's controller.
    private lateinit var controller: DeliverPaymentController

    /**
     * The setters write to this controller, so they need onViewCreated to have run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = DeliverPaymentController { presenter.onZoneDeliveryClick() }
        binding.rvDeliverPayment.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDeliverPayment.setController(controller)
        binding.toolbarDeliverPayment.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.layoutErrorDeliver.btnReload.setOnClickListener { presenter.loadInfo() }
    }

    /**
     * With show true, the message and the raw animation are set and played. With show false, only
     * the layout is hidden and the animation stopped, and the old message is kept.
     */
    override fun showError(show: Boolean, errorMessage: String, errorRawRes: Int) {
        if (show) {
            binding.layoutErrorDeliver.root.visible()
            binding.layoutErrorDeliver.tvErrorMessage.text = errorMessage
            binding.layoutErrorDeliver.lavError.setAnimation(errorRawRes)
            binding.layoutErrorDeliver.lavError.playAnimation()
        } else {
            binding.layoutErrorDeliver.root.invisible()
            binding.layoutErrorDeliver.lavError.cancelAnimation()
        }
    }

    /**
     * The progress animation runs only while its layout is shown.
     */
    override fun showLoading(show: Boolean) {
        binding.layoutProgress.root.visible(show)
        if (show) {
            binding.layoutProgress.lavProgress.playAnimation()
        } else {
            binding.layoutProgress.lavProgress.cancelAnimation()
        }
    }

    /**
     * Each text goes to its own controller property, independent of the other two.
     */
    override fun setDelivery(text: String) {
        controller.textDeliver = text
    }

    override fun setPayment(text: String) {
        controller.textPayment = text
    }

    override fun setRefund(text: String) {
        controller.textRefund = text
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = DeliveryPaymentFragment()
    }
}

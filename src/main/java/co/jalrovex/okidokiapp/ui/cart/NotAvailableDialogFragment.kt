/*
 * Shows a dialog listing product names handed in through newInstance, which stores them in the
 * fragment arguments so they survive recreation. onViewCreated fills the list through
 * NotAvailableProductsController and wires both buttons. Each button reports to the parent
 * fragment when it implements NotAvailableDialogListener, then dismisses the dialog.
 */
package co.jalrovex.okidokiapp.ui.cart

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.okidokiapp.databinding.DialogProductsCartNotAvailableBinding
import co.jalrovex.okidokiapp.ui.cart.adapter.NotAvailableProductsController
import co.jalrovex.okidokiapp.ui.global.BaseViewBindingDialogFragment

class NotAvailableDialogFragment :
    BaseViewBindingDialogFragment<DialogProductsCartNotAvailableBinding>() {

    interface NotAvailableDialogListener {
        fun onConfirmClick()
        fun onDismissClick()
    }

    companion object {
        /**
         * The names go into arguments under "product_names". initRecyclerView reads that key with
         * non-null assertions, so building the fragment any other way throws when the view is
         * created.
         */
        fun newInstance(productNames: List<String>): NotAvailableDialogFragment {
            val fragment = NotAvailableDialogFragment()
            val args = Bundle()
            args.putStringArrayList("product_names", ArrayList(productNames))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        binding.btnCancel.setOnClickListener {
            // Only a parent fragment is told about the click. When shown from an activity, the
            // button just dismisses.
            if (parentFragment is NotAvailableDialogListener) {
                (parentFragment as NotAvailableDialogListener).onDismissClick()
            }
            dismiss()
        }
        binding.btnAdd.setOnClickListener {
            if (parentFragment is NotAvailableDialogListener) {
                (parentFragment as NotAvailableDialogListener).onConfirmClick()
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter so it stops observing this RecyclerView before the base class tears
        // the view down.
        binding.rvProducts.adapter = null
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        val productNames = arguments!!.getStringArrayList("product_names")!!

        val adapterController = NotAvailableProductsController(productNames)

        binding.rvProducts.adapter = adapterController.adapter
        binding.rvProducts.layoutManager = LinearLayoutManager(context)
        adapterController.requestModelBuild()
    }
}

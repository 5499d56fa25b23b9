/*
 * Dialog that lists the product names blocking a preorder and asks the user to confirm removing
 * them. The names come from the arguments set by newInstance and fill an Epoxy list. Confirm
 * notifies the parent fragment through Callback and then dismisses the dialog, while cancel only
 * dismisses it.
 */
package co.jalrovex.okidokiapp.ui.ordering

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.okidokiapp.databinding.DialogProductsPreorderBlockedBinding
import co.jalrovex.okidokiapp.ui.cart.adapter.NotAvailableProductEpoxyModel_
import co.jalrovex.okidokiapp.ui.global.BaseViewBindingDialogFragment
import com.airbnb.epoxy.SimpleEpoxyController

class PreorderBlockedProductsDialogFragment :
    BaseViewBindingDialogFragment<DialogProductsPreorderBlockedBinding>() {

    private val productNames by lazy {
        // Throws if arguments are missing; a missing list yields null, which initRecyclerView
        // handles by dismissing.
        requireNotNull(arguments).getStringArrayList(PRODUCT_NAMES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        binding.btnConfirm.setOnClickListener {
            (parentFragment as Callback).onRemoveBlockedProductsConfirm()
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun initRecyclerView() {
        productNames?.let {
            val epoxyController = SimpleEpoxyController()
            // Positions are used as ids, so duplicate names still get distinct ids, for example
            // "Tea" at 0 and "Tea" at 1.
            val models = it.mapIndexed { index, name ->
                NotAvailableProductEpoxyModel_()
                    .id(index)
                    .productName(name)
            }
            epoxyController.setModels(models)
            with(binding.rvProducts) {
                setController(epoxyController)
                layoutManager = LinearLayoutManager(requireContext())
            }
        } ?: dismiss()
    }

    interface Callback {
        fun onRemoveBlockedProductsConfirm()
    }

    companion object {
        private const val PRODUCT_NAMES = "product_names"

        fun newInstance(productNames: List<String>) = PreorderBlockedProductsDialogFragment().apply {
            // Copied into an ArrayList so that getStringArrayList can read the list back.
            arguments = bundleOf(PRODUCT_NAMES to ArrayList(productNames))
        }
    }
}

/*
 * Lists the gift products of one loyalty program and forwards product clicks to the presenter.
 * newInstance stores the program position and name in the arguments. installModules binds the
 * position into the Toothpick scope under ProgramPosition for the presenter. The toolbar title
 * reads the name directly from the arguments. Products pushed by the presenter through setProducts
 * go to the list controller, whose adapter is attached while the view exists.
 */
package co.jalrovex.okidokiapp.ui.ordering

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.okidokiapp.databinding.FragmentGiftProductsBinding
import co.jalrovex.okidokiapp.domain.GiftProductEntity
import co.jalrovex.okidokiapp.presentation.ordering.GiftProductsPresenter
import co.jalrovex.okidokiapp.presentation.ordering.GiftProductsView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.ProgramPosition
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.ordering.adapter.GiftProductsController

import moxy.ktx.moxyPresenter

import toothpick.Scope
import toothpick.config.Module

class GiftProductsFragment : BaseViewBindingFragment<FragmentGiftProductsBinding>(),
    GiftProductsView, GiftProductsController.GiftProductsControllerCallbacks {

    companion object {
        fun newInstance(programPosition: Int, programName: String): GiftProductsFragment {
            return GiftProductsFragment().apply {
                arguments = Bundle().apply {
                    putInt("program_position", programPosition)
                    putString("program_name", programName)
                }
            }
        }
    }

    /**
     * The presenter is created through Moxy's delegate from the fragment's Toothpick scope.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(GiftProductsPresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(object : Module() {
            init {
                // The !! throws when the fragment has no arguments. getInt returns 0 for a missing
                // key, which would bind position 0.
                val position = arguments!!.getInt("program_position")
                bind(PrimitiveWrapper::class.java)
                    .withName(ProgramPosition::class.java)
                    .toInstance(PrimitiveWrapper(position))
            }
        })
    }

    /**
     * The controller is created with the fragment itself as click callbacks, so it lives as long
     * as the fragment and outlasts each view.
     */
    private val controller = GiftProductsController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rvGiftProducts.layoutManager = LinearLayoutManager(context)
            rvGiftProducts.adapter = controller.adapter
            // Asks the controller to build its models right after its adapter is attached to the
            // list.
            controller.requestModelBuild()
            tvGiftName.text = arguments?.getString("program_name")
        }
    }

    override fun onDestroyView() {
        // The controller outlives the view, so its adapter is detached so that it does not keep
        // the old views.
        binding.rvGiftProducts.adapter = null
        super.onDestroyView()
    }

    override fun setProducts(products: List<GiftProductEntity>) {
        controller.setProducts(products)
    }

    /**
     * The list index is passed through unchanged, so the presenter must read it against the same
     * product order it sent.
     */
    override fun onProductClick(position: Int) {
        presenter.onProductClick(position)
    }

}

/*
 * Shows a recommended product in a dialog, with a countdown and an add-to-cart button, as the view
 * side of RecommendProductPresenter. onCreate injects dependencies from the fragment's scope.
 * onCreateView binds the inflated root to the view binding, and onDestroyView drops it again. The
 * presenter comes from the same scope and drives the dialog through setProductInfo, setTimer and
 * close, while the button reports back through onAddToCartClicked.
 */
package co.jalrovex.okidokiapp.ui.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.ui.BaseDialogFragment
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.DialogRecommendProductBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.presentation.recommend.RecommendProductPresenter
import co.jalrovex.okidokiapp.presentation.recommend.RecommendProductView

import com.squareup.picasso.Picasso

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import toothpick.Toothpick

class RecommendProductDialogFragment: BaseDialogFragment(), RecommendProductView {

    private var _binding: DialogRecommendProductBinding? = null

    /**
     * Throws IllegalArgumentException when used while _binding is null, that is before
     * onCreateView binds it or after onDestroyView clears it.
     */
    private val binding: DialogRecommendProductBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var router: FlowRouter

    @InjectPresenter
    lateinit var presenter: RecommendProductPresenter

    companion object {

        fun newInstance() = RecommendProductDialogFragment()

    }

    @ProvidePresenter
    fun providePresenter(): RecommendProductPresenter = scope.getInstance(RecommendProductPresenter::class.java)

    override fun getLayoutResId() = R.layout.dialog_recommend_product

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, scope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        if (root != null) {
            // A null root leaves _binding unset, so any later access through binding would throw.
            _binding = DialogRecommendProductBinding.bind(root)
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivImage.clipToOutline = true

        binding.btnAddToCart.setOnClickListener {
            presenter.onAddToCartClicked()
        }

    }

    override fun close() {
        dismiss()
    }

    override fun setTimer(left: String) {
        binding.tvTimer.text = left
    }

    override fun setProductInfo(product: ProductEntity) {
        binding.run {

            // Blank image URLs become null so Picasso skips the request instead of rejecting an
            // empty path.
            Picasso.get().load(product.image.big.ifBlank { null }).into(ivImage)

            tvName.text = product.name
            tvOldPrice.text = product.price.toPrice()
            // With no new price the text is set to null, which leaves this view empty.
            tvNewPrice.text = product.newPrice?.toPrice()

            clRoot.visible()

        }
    }

}

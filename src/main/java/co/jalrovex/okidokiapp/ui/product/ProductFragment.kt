/*
 * Shows one product's details and lets the user change how many are in the cart, as the view side
 * of a Moxy presenter. newInstance stores the restaurant flag and product id in the arguments.
 * installModules binds both values into the scope that ProductPresenter is fetched from. Clicks go
 * to the presenter, which calls back into showLoading, renderProduct, setQuantity and
 * showUnathorizedError. renderProduct shows or hides each section depending on whether its data is
 * present.
 */
package co.jalrovex.okidokiapp.ui.product

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.toFormattedString
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentProductInfoBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.extensions.loadImage
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.product.ProductPresenter
import co.jalrovex.okidokiapp.presentation.product.ProductView
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.global.PhotoImageDialogFragment


import moxy.ktx.moxyPresenter

import toothpick.Scope
import toothpick.config.Module

class ProductFragment : BaseViewBindingFragment<FragmentProductInfoBinding>(), ProductView {
  /**
   * Holds the current auth prompt so showUnathorizedError can dismiss it before building a new
   * one, and the Cancel button can close it.
   */
  private var unauthorizedDialog: AlertDialog? = null

  /**
   * The presenter is built from the scope, so it depends on the bindings added in installModules.
   */
  private val presenter by moxyPresenter { scope.getInstance(ProductPresenter::class.java) }

  override fun installModules(scope: Scope) {
    super.installModules(scope)
    scope.installModules(object : Module() {
      init {
        // Both values are bound as PrimitiveWrapper, so the IsRestaurant name is what tells the
        // flag apart from the unnamed product-id binding. With no arguments the wrapper holds
        // null; a missing key yields false or 0.
        bind(PrimitiveWrapper::class.java)
          .withName(IsRestaurant::class.java)
          .toInstance(PrimitiveWrapper(arguments?.getBoolean(KEY_IS_RESTAURANT)))

        bind(PrimitiveWrapper::class.java)
          .toInstance(PrimitiveWrapper(arguments?.getInt(KEY_PRODUCT_ID)))
      }
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The cart widget gets this fragment's mvpDelegate and scope, so its presenter is tied to this
    // screen.
    binding.cartWidget.init(mvpDelegate, scope)

    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }

    binding.btnAddToCart.setOnClickListener {
      presenter.onAddToCartClicked()
    }

    binding.btnIncrease.setOnClickListener {
      presenter.onIncreaseClicked()
    }

    binding.btnDecrease.setOnClickListener {
      presenter.onDecreaseClicked()
    }
  }

  override fun showLoading() {
    binding.pbProgress.root.visible()
    binding.svContent.gone()
  }

  @SuppressLint("SetTextI18n")
  override fun renderProduct(product: ProductEntity) {
    binding.pbProgress.root.gone()
    binding.svContent.visible()

    binding.ivImage.loadImage(product.image.big, true)

    binding.ivImage.setOnClickListener {
      PhotoImageDialogFragment
        .newInstance(product.image.big)
        .show(childFragmentManager, null)
    }

    binding.tvWeight.text = getString(R.string.weight_grams_str, product.weight.toDouble().toFormattedString())
    // A weight of 0 hides the line; the text is still set.
    binding.tvWeight.visible(product.weight != 0)

    binding.tvName.text = product.name

    // A null or blank description hides the view instead of showing empty text.
    product.description.takeUnless { it.isNullOrBlank() }?.let {
      binding.tvDescription.text = it
      binding.tvDescription.visible()
    } ?: binding.tvDescription.gone()

    (product.newPrice ?: product.price).toPrice().also { binding.btnAddToCart.text = it }

    // The button label set just above prefers newPrice and falls back to price. The button can
    // show a price yet stay disabled when possibleToOrder is false.
    binding.btnAddToCart.isEnabled = product.possibleToOrder

    // Composition starts collapsed; the title toggles it
    product.composition.takeUnless { it.isNullOrBlank() }?.let {
      binding.viewDivider1.visible()
      binding.tvCompositionTitle.visible()
      binding.tvComposition.gone()

      binding.tvComposition.text = it
    } ?: run {
      binding.viewDivider1.gone()
      binding.tvCompositionTitle.gone()
      binding.tvComposition.gone()
    }

    // This listener is attached even when there is no composition, but the title is then gone, so
    // it cannot be tapped. Each tap flips the body's visibility and swaps the chevron to match.
    binding.tvCompositionTitle.setOnClickListener {
      if (binding.tvComposition.visibility == View.VISIBLE) {
        binding.tvComposition.gone()
        binding.tvCompositionTitle
          .setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_chevron_bottom, 0
          )
      } else {
        binding.tvComposition.visible()
        binding.tvCompositionTitle
          .setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_chevron_top, 0
          )
      }
    }

    // Pickup price is not shown for restaurant products
    product.pickUpPrice
      ?.takeUnless { arguments!!.getBoolean(KEY_IS_RESTAURANT) }
      ?.let {
        binding.tvPickupPrice.visible(true)
        binding.tvPickupPrice.text =
          resources.getString(R.string.product_pickup_price, it.toPrice())
      } ?: binding.tvPickupPrice.visible(false)

    // Each nutrient is written as "if (...) || hasNutritionFacts", with the if first. That way
    // every branch runs its show or hide calls. Putting the flag first would short-circuit once it
    // was true and leave later rows stale. Example: proteins 0 and fats 2.5 gives false, then
    // true.
    var hasNutritionFacts = if (product.nutritionFacts.proteins != 0.0) {
      binding.tvProteinsTitle.visible()
      binding.tvProteins.visible()

      binding.tvProteins.text = getString(
        R.string.weight_grams_str, product.nutritionFacts.proteins.toFormattedString()
      )

      true
    } else {
      binding.tvProteinsTitle.gone()
      binding.tvProteins.gone()

      false
    }

    hasNutritionFacts = if (product.nutritionFacts.fats != 0.0) {
      binding.tvFatsTitle.visible()
      binding.tvFats.visible()

      binding.tvFats.text =
        getString(R.string.weight_grams_str, product.nutritionFacts.fats.toFormattedString())

      true
    } else {
      binding.tvFatsTitle.gone()
      binding.tvFats.gone()

      false
    } || hasNutritionFacts

    hasNutritionFacts = if (product.nutritionFacts.carbohydrates != 0.0) {
      binding.tvCarbohydratesTitle.visible()
      binding.tvCarbohydrates.visible()

      binding.tvCarbohydrates.text = getString(
        R.string.weight_grams_str, product.nutritionFacts.carbohydrates.toFormattedString()
      )

      true
    } else {
      binding.tvCarbohydratesTitle.gone()
      binding.tvCarbohydrates.gone()

      false
    } || hasNutritionFacts

    hasNutritionFacts = if (product.nutritionFacts.energy != 0.0) {
      binding.tvEnergyTitle.visible()
      binding.tvEnergy.visible()

      binding.tvEnergy.text =
        getString(R.string.calories_str, product.nutritionFacts.energy.toFormattedString())

      true
    } else {
      binding.tvEnergyTitle.gone()
      binding.tvEnergy.gone()

      false
    } || hasNutritionFacts

    // The section header and divider show only if at least one nutrient is non-zero.
    binding.tvEnergyValuesTitle.visible(hasNutritionFacts)
    binding.viewDivider2.visible(hasNutritionFacts)

    if (product.unavailableTerminals.isEmpty()) {
      binding.tvStopList.gone()
    } else {
      binding.tvStopList.visible()
    }

    // The text is filled even for an empty list; visibility alone decides whether it is seen.
    binding.tvStopList.text = getString(
      R.string.product_unavailable_terminals, product.unavailableTerminals.joinToString(", ")
    )

    // Only each label's text reaches the tag view.
    binding.tgvTags.setTags(
      product
        .labels
        .map { it.text }
    )

    // A null availableDates hides the line. A non-null value is formatted with formatString into
    // the label.
    product.availableDates?.let {
      binding.tvPossibleOrderDates.visible()
      binding.tvPossibleOrderDates.text = binding.root.context.getString(
        R.string.label_possible_order_dates,
        it.formatString()
      )
    } ?: binding.tvPossibleOrderDates.gone()
  }

  override fun setQuantity(quantity: Int) {
    // When quantity is positive, the +/- controls replace the add button. invisible, not gone,
    // keeps the button's space in the layout.
    if (quantity > 0) {
      binding.btnAddToCart.invisible()
      binding.llCartControl.visible()
    } else {
      binding.btnAddToCart.visible()
      binding.llCartControl.gone()
    }

    // The count is written even when it is 0 and the controls are hidden.
    binding.tvCartCount.text = quantity.toString()
  }

  override fun showUnathorizedError() {
    // Dismissing first stops repeated auth errors from stacking dialogs.
    unauthorizedDialog?.dismiss()

    unauthorizedDialog = AlertDialog.Builder(context!!)
      .setMessage(R.string.dialog_auth_message)
      .setPositiveButton(R.string.dialog_auth_confirm) { _: DialogInterface, _: Int ->
        presenter.onAuthClick()
      }
      .setNegativeButton(R.string.dialog_auth_cancel) { _: DialogInterface, _: Int ->
        unauthorizedDialog?.dismiss()
      }
      .show()
  }

  /**
   * Back navigation, from the toolbar or the system, goes to the presenter.
   */
  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  companion object {
    private const val KEY_IS_RESTAURANT = "is_restaurant"
    private const val KEY_PRODUCT_ID = "product_id"

    /**
     * Use this to create the fragment: the keys it writes are the ones installModules and
     * renderProduct read.
     */
    fun newInstance(isRestaurant: Boolean, productId: Int) =
      ProductFragment().apply {
        arguments = bundleOf(
          KEY_IS_RESTAURANT to isRestaurant,
          KEY_PRODUCT_ID to productId
        )
      }
  }
}

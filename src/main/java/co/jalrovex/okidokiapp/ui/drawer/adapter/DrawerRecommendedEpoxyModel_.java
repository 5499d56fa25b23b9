/*
 * Epoxy model for a recommended product in the drawer. It holds a ProductEntity and three
 * no-argument callbacks, for adding to the cart, removing from it and opening the product. Setters
 * call onMutation and return this. addTo records the model for the pre- and post-bind checks,
 * which report a hash change made after the model was added or during the bound listener. equals
 * and hashCode compare the product by value and each callback by presence only, and so decide when
 * the row rebinds.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter;

import co.jalrovex.okidokiapp.domain.ProductEntity;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public class DrawerRecommendedEpoxyModel_ extends DrawerRecommendedEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<DrawerRecommendedEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DrawerRecommendedEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DrawerRecommendedEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DrawerRecommendedEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it joins the controller; handlePreBind later compares
    // against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the view is filled, so a product replaced by a direct field write after addTo is
    // reported with its position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener may run any code, and the check right after it catches edits that code
    // makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Re-validate in case a change was made in the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs even when the new product equals the current one, so even a no-op update fails
   * once the model is in a controller.
   */
  public DrawerRecommendedEpoxyModel_ recommendedProduct(ProductEntity recommendedProduct) {
    onMutation();
    this.recommendedProduct = recommendedProduct;
    return this;
  }

  /**
   * Each callback is stored as given, null included. A null callback and a set one make two models
   * unequal.
   */
  public DrawerRecommendedEpoxyModel_ addToCartClickListener(Function0<Unit> addToCartClickListener) {
    onMutation();
    this.addToCartClickListener = addToCartClickListener;
    return this;
  }

  public DrawerRecommendedEpoxyModel_ removeFromCartClickListener(Function0<Unit> removeFromCartClickListener) {
    onMutation();
    this.removeFromCartClickListener = removeFromCartClickListener;
    return this;
  }

  public DrawerRecommendedEpoxyModel_ productClickListener(Function0<Unit> productClickListener) {
    onMutation();
    this.productClickListener = productClickListener;
    return this;
  }

  @Override
  public DrawerRecommendedEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // For example, two models with the same id and equal products, where one has
    // removeFromCartClickListener null and the other has it set, are unequal, so the row rebinds
    // when that callback appears.
    if (o == this) return true;
    if (!(o instanceof DrawerRecommendedEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DrawerRecommendedEpoxyModel_ that = (DrawerRecommendedEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The product's count takes part in equals, so a cart change rebinds the row with its new count.
    if (recommendedProduct != null ? !recommendedProduct.equals(that.recommendedProduct) : that.recommendedProduct != null) return false;
    if ((addToCartClickListener == null) != (that.addToCartClickListener == null)) return false;
    if ((removeFromCartClickListener == null) != (that.removeFromCartClickListener == null)) return false;
    if ((productClickListener == null) != (that.productClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. For example, with base h, product hash p, no Epoxy listeners
    // and all three callbacks set, the result is 31^8·h + 29791·p + 993 (29791 = 31^3, 993 = 31^2
    // + 31 + 1), in wrapping int arithmetic.
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (recommendedProduct != null ? recommendedProduct.hashCode() : 0);
    __result = 31 * __result + (addToCartClickListener != null ? 1 : 0);
    __result = 31 * __result + (removeFromCartClickListener != null ? 1 : 0);
    __result = 31 * __result + (productClickListener != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // The product prints through ProductEntity's own toString.
    return "DrawerRecommendedEpoxyModel_{" +
        "recommendedProduct=" + recommendedProduct +
        ", addToCartClickListener=" + addToCartClickListener +
        ", removeFromCartClickListener=" + removeFromCartClickListener +
        ", productClickListener=" + productClickListener +
        "}" + super.toString();
  }
}

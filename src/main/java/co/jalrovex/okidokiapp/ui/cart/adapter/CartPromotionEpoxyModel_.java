/*
 * Lets a cart list show a promoted product with a remaining-time text, through chained setters
 * guarded by onMutation and the equality that Epoxy's diff runs on. addTo stores the state that
 * the bind hooks later check against. So setting product, timeLeft or callback after the model was
 * added is reported by Epoxy when the row binds.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter;

import co.jalrovex.okidokiapp.domain.ProductEntity;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated file. Do not modify!
 */
public class CartPromotionEpoxyModel_ extends CartPromotionEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<CartPromotionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Re-validate in case a change was made in the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CartPromotionEpoxyModel_ product(ProductEntity product) {
    onMutation();
    this.product = product;
    return this;
  }

  /**
   * timeLeft is a ready-made string compared by content, so any change to its text makes a new
   * model unequal to the old one, and Epoxy binds the row again.
   */
  public CartPromotionEpoxyModel_ timeLeft(String timeLeft) {
    onMutation();
    this.timeLeft = timeLeft;
    return this;
  }

  public CartPromotionEpoxyModel_ callback(CartController.CartControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public CartPromotionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartPromotionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartPromotionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartPromotionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CartPromotionEpoxyModel_ that = (CartPromotionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if (product != null ? !product.equals(that.product) : that.product != null) return false;
    // Null-safe: two null timeLeft values count as equal, one null and one set do not.
    if (timeLeft != null ? !timeLeft.equals(that.timeLeft) : that.timeLeft != null) return false;
    // Only the presence of callback is compared, so two rows whose callbacks differ but are both
    // set stay equal.
    if ((callback == null) != (that.callback == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (product != null ? product.hashCode() : 0);
    __result = 31 * __result + (timeLeft != null ? timeLeft.hashCode() : 0);
    // Mirrors equals field by field, with callback reduced to 1 or 0, so models that are equal
    // also hash alike, which the bind-time state check relies on.
    __result = 31 * __result + (callback != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Prints the fields followed by the base model's own text; the callback appears through its
    // own toString.
    return "CartPromotionEpoxyModel_{" +
        "product=" + product +
        ", " + "timeLeft=" + timeLeft +
        ", " + "callback=" + callback +
        "}" + super.toString();
  }
}

/*
 * Gives CartProductEpoxyModel chained setters for the product, the shared cart callbacks and a
 * wrapped position, plus the equality that Epoxy diffs with. Each setter writes its field directly
 * after calling onMutation. On every bind, the hooks check that the model's state, read through
 * hashCode, is the same as when addTo put it into the controller. product and position take part
 * in equality by value, the callback only by whether it is set.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter;

import co.jalrovex.okidokiapp.domain.CartProductEntity;
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated file. Do not modify!
 */
public class CartProductEpoxyModel_ extends CartProductEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<CartProductEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // A mismatch here means a setter ran between addTo and binding; the check throws with this
    // message instead of binding.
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

  public CartProductEpoxyModel_ product(CartProductEntity product) {
    onMutation();
    this.product = product;
    return this;
  }

  /**
   * Equality sees only whether a callback is set, so handing a new callbacks object to an
   * otherwise equal model does not by itself make Epoxy rebind the row.
   */
  public CartProductEpoxyModel_ callback(CartController.CartControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  /**
   * position joins equality and hashing through the wrapper's own equals and hashCode, not by
   * identity.
   */
  public CartProductEpoxyModel_ position(PrimitiveWrapper<Integer> position) {
    onMutation();
    this.position = position;
    return this;
  }

  @Override
  public CartProductEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartProductEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartProductEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartProductEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CartProductEpoxyModel_ that = (CartProductEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if (product != null ? !product.equals(that.product) : that.product != null) return false;
    if ((callback == null) != (that.callback == null)) return false;
    if (position != null ? !position.equals(that.position) : that.position != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each field is mixed in by multiplying the running result by 31 and adding its hash, with
    // null giving 0 and the callback only 1 or 0; e.g. a set listener adds 1 right after the base
    // hash.
    __result = 31 * __result + (product != null ? product.hashCode() : 0);
    __result = 31 * __result + (callback != null ? 1 : 0);
    __result = 31 * __result + (position != null ? position.hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "CartProductEpoxyModel_{" +
        "product=" + product +
        ", " + "callback=" + callback +
        ", " + "position=" + position +
        "}" + super.toString();
  }
}

/*
 * Extends a gift product row for an Epoxy list with chained setters for the product, its position
 * and a callback, plus listener hooks, equality and hashing. Every setter calls onMutation first,
 * so the row must be fully set before it is added to a controller. addTo then takes a snapshot
 * that the bind hooks check before binding and again after the bound listener. equals and hashCode
 * include the product value and the raw position. As a result, either a different product or a
 * different index makes Epoxy's diff rebind the row.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter;

import co.jalrovex.okidokiapp.domain.GiftProductEntity;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;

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
public class GiftProductModel_ extends GiftProductModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Per-model listener hooks; equality and hashing see only whether each one is set.
   */
  private OnModelBoundListener<GiftProductModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GiftProductModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GiftProductModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GiftProductModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is added first, and then its debug snapshot is taken for later bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails if the model changed after it was added, by comparing against the snapshot from addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener receives the model, holder and position; the check that follows catches any
   * change it makes.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Re-validate in case a change was made in the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Parent cleanup runs before the optional unbound listener.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The product is compared by value in equals, so the same product object or an equal one keeps
   * the row unchanged.
   */
  public GiftProductModel_ product(GiftProductEntity product) {
    onMutation();
    this.product = product;
    return this;
  }

  /**
   * Stored through setPosition; the int is compared directly in equals and added unchanged in
   * hashCode, so moving a product to another index counts as a content change.
   */
  public GiftProductModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * Only whether a callback is set counts toward equality, so swapping it for another non-null
   * callback does not by itself cause a rebind.
   */
  public GiftProductModel_ callback(GiftProductsController.GiftProductsControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public GiftProductModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy combines the numbers into one id; the same sequence always yields the same id.
   */
  public GiftProductModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GiftProductModel_)) return false;
    if (!super.equals(o)) return false;
    GiftProductModel_ that = (GiftProductModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: two null products match, a null and a non-null one do not.
    if (product != null ? !product.equals(that.product) : that.product != null) return false;
    if (getPosition() != that.getPosition()) return false;
    if ((callback == null) != (that.callback == null)) return false;
    return true;
  }

  /**
   * Follows equals field by field. With super hash h, no listeners, product hash p, position 2 and
   * a callback set, the result is h*31^7 + p*31^2 + 2*31 + 1, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (product != null ? product.hashCode() : 0);
    __result = 31 * __result + getPosition();
    __result = 31 * __result + (callback != null ? 1 : 0);
    return __result;
  }

  /**
   * Prints the product, the position and the callback, then appends the parent's text.
   */
  @Override
  public String toString() {
    return "GiftProductModel_{" +
        "product=" + product +
        ", position=" + getPosition() +
        ", callback=" + callback +
        "}" + super.toString();
  }
}

/*
 * Adds the chained setters, identity and change checks that an Epoxy list needs to
 * CartPriceEpoxyModel. Each setter calls onMutation before writing, so Epoxy can reject a change
 * to a model that is already in a controller. addTo records the model's state when it is added,
 * and the pre- and post-bind hooks compare the hash against that record. equals and hashCode cover
 * the three price attributes and whether a bound listener is set, which is what Epoxy's diff uses
 * to decide whether a row must be bound again.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter;

import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated file. Do not modify!
 */
public class CartPriceEpoxyModel_ extends CartPriceEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<CartPriceEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Fails with this message if hashCode now differs from the value recorded when addTo ran,
    // meaning a setter was called after the model was added.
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

  /**
   * Returns this so calls chain, e.g.
   * totalPrice(1200.0).freeDeliveryLeft(300.0).isShowFreeDeliveryLeft(true).
   */
  public CartPriceEpoxyModel_ totalPrice(double totalPrice) {
    onMutation();
    super.setTotalPrice(totalPrice);
    return this;
  }

  public CartPriceEpoxyModel_ freeDeliveryLeft(double freeDeliveryLeft) {
    onMutation();
    super.setFreeDeliveryLeft(freeDeliveryLeft);
    return this;
  }

  public CartPriceEpoxyModel_ isShowFreeDeliveryLeft(boolean isShowFreeDeliveryLeft) {
    onMutation();
    super.setShowFreeDeliveryLeft(isShowFreeDeliveryLeft);
    return this;
  }

  @Override
  public CartPriceEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartPriceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartPriceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartPriceEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CartPriceEpoxyModel_ that = (CartPriceEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    // Double.compare, unlike ==, treats 0.0 and -0.0 as different and NaN as equal to itself, so a
    // total going from 0.0 to -0.0 counts as a change and rebinds the row.
    if (Double.compare(that.getTotalPrice(), getTotalPrice()) != 0) return false;
    if (Double.compare(that.getFreeDeliveryLeft(), getFreeDeliveryLeft()) != 0) return false;
    if (isShowFreeDeliveryLeft() != that.isShowFreeDeliveryLeft()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    long totalPrice_bits = Double.doubleToLongBits(getTotalPrice());
    // Folds the 64 bits into 32 by xoring the high half into the low half, as Double.hashCode
    // does, so values that are equal under Double.compare also hash alike.
    __result = 31 * __result + (int) (totalPrice_bits ^ (totalPrice_bits >>> 32));
    long freeDeliveryLeft_bits = Double.doubleToLongBits(getFreeDeliveryLeft());
    __result = 31 * __result + (int) (freeDeliveryLeft_bits ^ (freeDeliveryLeft_bits >>> 32));
    __result = 31 * __result + (isShowFreeDeliveryLeft() ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "CartPriceEpoxyModel_{" +
        "totalPrice=" + getTotalPrice() +
        ", " + "freeDeliveryLeft=" + getFreeDeliveryLeft() +
        ", " + "isShowFreeDeliveryLeft=" + isShowFreeDeliveryLeft() +
        "}" + super.toString();
  }
}

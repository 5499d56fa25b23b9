/*
 * Epoxy model for one delivery or payment card. Chained setters fill the image, text, delivery
 * flag and zone click, each after onMutation. equals and hashCode cover those values so Epoxy can
 * tell when a card changed. Adding the model to a controller records its state, and binding checks
 * that state again before and after the bound listener runs.
 */
package co.jalrovex.okidokiapp.ui.deliverypayment.adapter;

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
public class DeliverPaymentInfoEpoxyModel_ extends DeliverPaymentInfoEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<DeliverPaymentInfoEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliverPaymentInfoEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliverPaymentInfoEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliverPaymentInfoEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model, then records its hash for debug validation; the bind checks compare against
   * it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before every bind: when debug validation is on, a setter call made after the model was
   * added changes the hash and fails here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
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
   * The base unbind runs before the unbound listener, if one is set.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation comes first so Epoxy can refuse a change to a model already added; returning this
   * allows chains such as text(t).isDelivery(true).
   */
  public DeliverPaymentInfoEpoxyModel_ imageRes(int imageRes) {
    onMutation();
    super.setImageRes(imageRes);
    return this;
  }

  public DeliverPaymentInfoEpoxyModel_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public DeliverPaymentInfoEpoxyModel_ isDelivery(boolean isDelivery) {
    onMutation();
    super.setDelivery(isDelivery);
    return this;
  }

  /**
   * Set on the field directly, unlike the three setters above, which go through the base class.
   */
  public DeliverPaymentInfoEpoxyModel_ onZoneDeliveryClick(Function0<Unit> onZoneDeliveryClick) {
    onMutation();
    this.onZoneDeliveryClick = onZoneDeliveryClick;
    return this;
  }

  @Override
  public DeliverPaymentInfoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Listeners count only as set or unset; the image is compared by value, the text with null equal
   * to null, and the click function by its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeliverPaymentInfoEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DeliverPaymentInfoEpoxyModel_ that = (DeliverPaymentInfoEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getImageRes() != that.getImageRes()) return false;
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
    if (isDelivery() != that.isDelivery()) return false;
    if (onZoneDeliveryClick != null ? !onZoneDeliveryClick.equals(that.onZoneDeliveryClick) : that.onZoneDeliveryClick != null) return false;
    return true;
  }

  /**
   * Folds the same fields with factor 31 so that equal models hash alike. The last two steps add 1
   * for isDelivery true (0 for false), then the function's hash, or 0 when null. Two models that
   * differ only in a true versus false flag, with no click, differ by 31 in the result.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + getImageRes();
    __result = 31 * __result + (getText() != null ? getText().hashCode() : 0);
    __result = 31 * __result + (isDelivery() ? 1 : 0);
    __result = 31 * __result + (onZoneDeliveryClick != null ? onZoneDeliveryClick.hashCode() : 0);
    return __result;
  }

  /**
   * Lists the four values before the base class's own text.
   */
  @Override
  public String toString() {
    return "DeliverPaymentInfoEpoxyModel_{" +
        "imageRes=" + getImageRes() +
        ", text=" + getText() +
        ", isDelivery=" + isDelivery() +
        ", onZoneDeliveryClick=" + onZoneDeliveryClick +
        "}" + super.toString();
  }
}

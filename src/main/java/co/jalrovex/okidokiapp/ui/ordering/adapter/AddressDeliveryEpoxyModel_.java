/*
 * Extends a delivery address row for an Epoxy list with chained setters, optional lifecycle
 * listeners, equality and hashing. Each setter calls onMutation before writing, so Epoxy can
 * reject changes made after the model was added. addTo then takes a snapshot of the model's state,
 * which handlePreBind and handlePostBind check again. The model must therefore be fully set before
 * it reaches the controller. equals and hashCode together decide whether Epoxy's diff treats two
 * instances as the same content and skips a rebind.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter;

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
public class AddressDeliveryEpoxyModel_ extends AddressDeliveryEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Optional hooks held per model instance; equals and hashCode look only at whether each one is
   * set, never at which object it is.
   */
  private OnModelBoundListener<AddressDeliveryEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressDeliveryEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddressDeliveryEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddressDeliveryEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The super call adds the model first, then addWithDebugValidation takes the snapshot that both
   * bind hooks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails if the model's hash no longer matches the snapshot
   * taken in addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener, if present, receives this model, the holder and the adapter position
   * before the second check runs.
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
   * The parent's unbind logic runs before the unbound listener is told, so the listener sees the
   * holder after that cleanup.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The address takes part in equals and hashCode by value, so setting a different address makes
   * Epoxy rebind the row.
   */
  public AddressDeliveryEpoxyModel_ deliveryAddress(co.jalrovex.okidokiapp.presentation.model.AddressModel deliveryAddress) {
    onMutation();
    this.deliveryAddress = deliveryAddress;
    return this;
  }

  /**
   * Only whether a callback is present counts toward equality, so swapping one non-null callback
   * for another does not by itself cause a rebind.
   */
  public AddressDeliveryEpoxyModel_ callback(AddressListController.AddressListControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public AddressDeliveryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy hashes the key into the numeric id, so equal keys give equal ids.
   */
  public AddressDeliveryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressDeliveryEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    AddressDeliveryEpoxyModel_ that = (AddressDeliveryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: two null addresses match, a null and a non-null one do not.
    if (deliveryAddress != null ? !deliveryAddress.equals(that.deliveryAddress) : that.deliveryAddress != null) return false;
    if ((callback == null) != (that.callback == null)) return false;
    return true;
  }

  /**
   * Mirrors equals: each listener and the callback add 1 or 0, and the address adds its own hash.
   * With super hash h, no listeners, address hash a and a callback set, the result is h*31^6 +
   * a*31 + 1, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (deliveryAddress != null ? deliveryAddress.hashCode() : 0);
    __result = 31 * __result + (callback != null ? 1 : 0);
    return __result;
  }

  /**
   * Shows the address and the callback, then appends the parent's text; the listeners are left
   * out.
   */
  @Override
  public String toString() {
    return "AddressDeliveryEpoxyModel_{" +
        "deliveryAddress=" + deliveryAddress +
        ", callback=" + callback +
        "}" + super.toString();
  }
}

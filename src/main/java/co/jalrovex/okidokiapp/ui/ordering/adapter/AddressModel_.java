/*
 * Extends a pick-up address row for an Epoxy list with chained setters for the address, the
 * selection flag and a callback, plus listener hooks, equality and hashing. Setters call
 * onMutation first, so they must all run before the model is added to a controller. After addTo
 * takes a snapshot, the bind hooks recheck it before and after the bound listener runs. Because
 * equals and hashCode include the address value and the selection flag, a change to either makes
 * Epoxy's diff rebind the row.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter;

import co.jalrovex.okidokiapp.presentation.model.PickUpAddressModel;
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
public class AddressModel_ extends AddressModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Per-model hooks; equality and hashing consider only whether each one is set.
   */
  private OnModelBoundListener<AddressModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddressModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddressModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adding first and then taking the debug snapshot gives handlePreBind and handlePostBind a
   * baseline to compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails when the model's hash differs from the snapshot taken at add time.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener gets this model, the holder and the position; a change it makes is caught by the
   * check that follows.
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
   * The unbound listener runs only after the parent's unbind has finished.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The address is compared by value in equals, so a different pick-up point means different
   * content.
   */
  public AddressModel_ address(PickUpAddressModel address) {
    onMutation();
    this.address = address;
    return this;
  }

  /**
   * Stored through setSelected, and equals and hashCode read getSelected, so toggling selection
   * alone makes the row differ and rebind.
   */
  public AddressModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  /**
   * Only the presence of a callback matters for equality, so replacing one callback with another
   * does not trigger a rebind.
   */
  public AddressModel_ callback(AddressListController.AddressListControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public AddressModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy folds the numbers into one id; the same numbers in the same order give the same id.
   */
  public AddressModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressModel_)) return false;
    if (!super.equals(o)) return false;
    AddressModel_ that = (AddressModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (address != null ? !address.equals(that.address) : that.address != null) return false;
    // Selection is part of the content, so a selected row and an unselected row with the same
    // address are not equal.
    if (getSelected() != that.getSelected()) return false;
    if ((callback == null) != (that.callback == null)) return false;
    return true;
  }

  /**
   * Follows equals field by field. With super hash h, no listeners, address hash a, selected true
   * and a callback set, the result is h*31^7 + a*31^2 + 31 + 1, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (address != null ? address.hashCode() : 0);
    __result = 31 * __result + (getSelected() ? 1 : 0);
    __result = 31 * __result + (callback != null ? 1 : 0);
    return __result;
  }

  /**
   * Prints the address, the selection flag and the callback, followed by the parent's text.
   */
  @Override
  public String toString() {
    return "AddressModel_{" +
        "address=" + address +
        ", selected=" + getSelected() +
        ", callback=" + callback +
        "}" + super.toString();
  }
}

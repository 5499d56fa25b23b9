/*
 * Extends a "more addresses" row for an Epoxy list with lifecycle listener hooks, a chained id
 * setter, equality and hashing. It has no content setters, so the only thing that tells two
 * instances apart, beyond the parent's state, is whether each listener and the click listener are
 * present. addTo takes a snapshot, and the bind hooks compare against it before and after binding.
 * As a result, Epoxy's diff treats two of these rows with a click listener as equal even if the
 * listeners are different objects.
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
public class MoreAddressesEpoxyModel_ extends MoreAddressesEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Per-model hooks; only whether each one is set affects equality and hashing.
   */
  private OnModelBoundListener<MoreAddressesEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MoreAddressesEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MoreAddressesEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MoreAddressesEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The add comes first, then the snapshot used by the bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails when the model's hash no longer matches the snapshot taken in addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener may see and change the model; the check that follows catches such a change.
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
   * The optional unbound listener runs after the parent's unbind.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Returns this subtype so the call can be chained.
   */
  @Override
  public MoreAddressesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoreAddressesEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MoreAddressesEpoxyModel_ that = (MoreAddressesEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The click listener counts only by presence, so replacing it with another non-null listener
    // does not make the row differ.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  /**
   * With super hash h, no listeners and a click listener set, the result is h*31^5 + 1, wrapping
   * on int overflow.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (clickListener != null ? 1 : 0);
    return __result;
  }

  /**
   * No fields of this class are printed; the text is the class name and empty braces followed by
   * the parent's text.
   */
  @Override
  public String toString() {
    return "MoreAddressesEpoxyModel_{" +
        "}" + super.toString();
  }
}

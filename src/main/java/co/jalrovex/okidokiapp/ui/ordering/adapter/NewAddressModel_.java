/*
 * Epoxy model subclass for the new-address row, with a fluent callback setter and debug checks
 * around binding. Setters call onMutation before writing, and handlePreBind and handlePostBind
 * check that the model was not changed after being added to a controller or during binding,
 * including inside the optional bound listener. Equality and hash count only whether the listener
 * and the callback are set, not which ones, so swapping one callback for another does not make
 * Epoxy rebind the row.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated file. Do not modify!
 */
public class NewAddressModel_ extends NewAddressModel implements GeneratedModel<ConstraintLayout> {
  private OnModelBoundListener<NewAddressModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The debug validation records the model's state once it is added, and the bind checks compare
    // against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConstraintLayout object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConstraintLayout object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Re-validate in case a change was made in the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs first, so a change made after the model was added to a controller is reported
   * rather than silently shown.
   */
  public NewAddressModel_ callback(AddressListController.AddressListControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public NewAddressModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewAddressModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewAddressModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  // The layout comes from the @EpoxyModelClass annotation.
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_new_address;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewAddressModel_)) return false;
    if (!super.equals(o)) return false;
    NewAddressModel_ that = (NewAddressModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((callback == null) != (that.callback == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (callback != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "NewAddressModel_{" +
        "callback=" + callback +
        "}" + super.toString();
  }
}

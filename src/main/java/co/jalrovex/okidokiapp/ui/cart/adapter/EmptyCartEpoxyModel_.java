/*
 * Wraps EmptyCartEpoxyModel, which carries no attributes of its own, with the Epoxy hooks for a
 * ConstraintLayout row. Equality comes down to the base model's check plus whether a bound
 * listener is set. So two empty-cart models with the same id count as equal, and the row is not
 * rebound when the list is rebuilt.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated file. Do not modify!
 */
public class EmptyCartEpoxyModel_ extends EmptyCartEpoxyModel implements GeneratedModel<ConstraintLayout> {
  private OnModelBoundListener<EmptyCartEpoxyModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The bound object here is the row view itself, a ConstraintLayout, rather than a binding
   * holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConstraintLayout object, final int position) {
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

  @Override
  public EmptyCartEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyCartEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyCartEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyCartEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyCartEpoxyModel_ that = (EmptyCartEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    // Only the listener flag is mixed in; e.g. a base hash h with a listener set gives 31*h + 1.
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // The braces stay empty because there are no attributes to print.
    return "EmptyCartEpoxyModel_{" +
        "" +
        "}" + super.toString();
  }
}

/*
 * Holds a single productName for a ConstraintLayout row and wraps it in Epoxy's change checks. The
 * name is set through a chained setter that calls onMutation. addTo and the two bind hooks make
 * sure the name does not change once the model is in the controller. The name takes part in equals
 * and hashCode, so a model with a different name counts as changed and its row is bound again.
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
public class NotAvailableProductEpoxyModel_ extends NotAvailableProductEpoxyModel implements GeneratedModel<ConstraintLayout> {
  private OnModelBoundListener<NotAvailableProductEpoxyModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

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

  /**
   * Accepts null; equals then treats two null names as equal.
   */
  public NotAvailableProductEpoxyModel_ productName(String productName) {
    onMutation();
    this.productName = productName;
    return this;
  }

  @Override
  public NotAvailableProductEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotAvailableProductEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotAvailableProductEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotAvailableProductEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    NotAvailableProductEpoxyModel_ that = (NotAvailableProductEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    // Names are compared case-sensitively with String.equals, so "Soup" and "soup" give different
    // models.
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null name adds 0; e.g. with base hash h and no listener, the result is 31*(31*h) + 0.
    __result = 31 * __result + (productName != null ? productName.hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Prints the name as is, null included, e.g. productName=null.
    return "NotAvailableProductEpoxyModel_{" +
        "productName=" + productName +
        "}" + super.toString();
  }
}

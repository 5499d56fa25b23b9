/*
 * An Epoxy model for one pizzeria row bound through a ViewBindingHolder, holding the organization
 * it shows and a callback that takes an Integer. Its setters call onMutation before they write.
 * equals and hashCode cover the organization by value, and the callback and the four lifecycle
 * listener fields only by whether each is set. After each bind, the bound listener, if any, runs
 * first and the state check follows, so a listener that changes the model is caught; on unbind,
 * the base cleanup runs before the unbound listener.
 */
package co.jalrovex.okidokiapp.ui.info.adapter;

import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
public class PizzeriaInfoEpoxyModel_ extends PizzeriaInfoEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position.
   */
  private OnModelBoundListener<PizzeriaInfoEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the base unbind has run.
   */
  private OnModelUnboundListener<PizzeriaInfoEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PizzeriaInfoEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PizzeriaInfoEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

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

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The organization is compared by its own equals, so a new object with equal content keeps the
   * model equal and its hash stable.
   */
  public PizzeriaInfoEpoxyModel_ organization(OrganizationInfoEntity organization) {
    onMutation();
    this.organization = organization;
    return this;
  }

  public PizzeriaInfoEpoxyModel_ dgisRouteClickListener(Function1<Integer, Unit> dgisRouteClickListener) {
    onMutation();
    this.dgisRouteClickListener = dgisRouteClickListener;
    return this;
  }

  @Override
  public PizzeriaInfoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PizzeriaInfoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PizzeriaInfoEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PizzeriaInfoEpoxyModel_ that = (PizzeriaInfoEpoxyModel_) o;
    // Listeners count only by presence, so a model with a bound listener never equals one without,
    // whatever the listeners do.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null organization equals only another null organization.
    if (organization != null ? !organization.equals(that.organization) : that.organization != null) return false;
    // The route callback also counts only as set or unset, so swapping one lambda for another
    // between builds is not a change.
    if ((dgisRouteClickListener == null) != (that.dgisRouteClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (organization != null ? organization.hashCode() : 0);
    // Each set listener or callback adds 1 at its step and each unset one adds 0; int arithmetic
    // wraps on overflow. With base hash h and only an organization with hash o set, the result is
    // 31^6*h + 31*o.
    __result = 31 * __result + (dgisRouteClickListener != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text, and the callback shows as its default object string.
    return "PizzeriaInfoEpoxyModel_{" +
        "organization=" + organization +
        ", dgisRouteClickListener=" + dgisRouteClickListener +
        "}" + super.toString();
  }
}

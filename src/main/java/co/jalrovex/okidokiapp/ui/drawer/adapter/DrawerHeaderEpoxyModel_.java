/*
 * Epoxy model for the drawer's header row. It holds a profile, a login-button flag and three
 * no-argument click callbacks. Each setter calls onMutation before writing and returns this, so a
 * controller can chain calls while building the list. Epoxy's onMutation rejects changes once the
 * model has been added to a controller. addTo registers the model and, through
 * addWithDebugValidation, lets the pre- and post-bind hooks check that the model's hashCode still
 * matches the one seen at add time. equals and hashCode decide whether Epoxy's diff rebinds the
 * row.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter;

import co.jalrovex.okidokiapp.domain.ProfileEntity;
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
public class DrawerHeaderEpoxyModel_ extends DrawerHeaderEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Called from handlePostBind after each bind, with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<DrawerHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the base unbind has run.
   */
  private OnModelUnboundListener<DrawerHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DrawerHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DrawerHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has placed the model in the controller. Recording state here is what
    // lets handlePreBind and handlePostBind detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Catches changes made after addTo, including direct field writes that skip the setters and so
    // skip onMutation.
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
   * Null leaves the name and balance texts as a previous bind set them; showLoginButton picks the
   * block that shows.
   */
  public DrawerHeaderEpoxyModel_ profile(ProfileEntity profile) {
    // onMutation comes before the write, so a model already in a controller fails before its state
    // changes.
    onMutation();
    super.setProfile(profile);
    return this;
  }

  public DrawerHeaderEpoxyModel_ ordersClickListener(Function0<Unit> ordersClickListener) {
    onMutation();
    this.ordersClickListener = ordersClickListener;
    return this;
  }

  public DrawerHeaderEpoxyModel_ profileClickListener(Function0<Unit> profileClickListener) {
    onMutation();
    this.profileClickListener = profileClickListener;
    return this;
  }

  public DrawerHeaderEpoxyModel_ loginClickListener(Function0<Unit> loginClickListener) {
    onMutation();
    this.loginClickListener = loginClickListener;
    return this;
  }

  public DrawerHeaderEpoxyModel_ showLoginButton(boolean showLoginButton) {
    onMutation();
    super.setShowLoginButton(showLoginButton);
    return this;
  }

  @Override
  public DrawerHeaderEpoxyModel_ id(CharSequence key) {
    // Of the id overloads, only the string-key one is narrowed to this type here. A chain that
    // sets another id form gets the base type back.
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, type, the base model's equals, presence of each Epoxy
    // listener, the profile by value, the click callbacks by presence, then the flag. For example,
    // two headers with equal profiles but showLoginButton true in one and false in the other
    // compare unequal, so the row rebinds.
    if (o == this) return true;
    if (!(o instanceof DrawerHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DrawerHeaderEpoxyModel_ that = (DrawerHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // This comparison is null-safe: two null profiles match, and a null and a non-null profile do
    // not. Otherwise ProfileEntity.equals decides.
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) return false;
    // Listeners are compared only for being set, so a new lambda alone does not rebind the header.
    if ((ordersClickListener == null) != (that.ordersClickListener == null)) return false;
    if ((profileClickListener == null) != (that.profileClickListener == null)) return false;
    if ((loginClickListener == null) != (that.loginClickListener == null)) return false;
    if (getShowLoginButton() != that.getShowLoginButton()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with factor 31, in the same order as equals. Listeners add 1 when set
    // and 0 when null, mirroring equals, so equal models hash alike. For example, from base hash h
    // with no Epoxy listeners and a null profile, the value before the click callbacks is 31^5·h,
    // computed in wrapping int arithmetic.
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (getProfile() != null ? getProfile().hashCode() : 0);
    __result = 31 * __result + (ordersClickListener != null ? 1 : 0);
    __result = 31 * __result + (profileClickListener != null ? 1 : 0);
    __result = 31 * __result + (loginClickListener != null ? 1 : 0);
    __result = 31 * __result + (getShowLoginButton() ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Lambdas print with their default toString, so the text identifies instances rather than
    // behaviour. The base model's string is appended after the closing brace.
    return "DrawerHeaderEpoxyModel_{" +
        "profile=" + getProfile() +
        ", ordersClickListener=" + ordersClickListener +
        ", profileClickListener=" + profileClickListener +
        ", loginClickListener=" + loginClickListener +
        ", showLoginButton=" + getShowLoginButton() +
        "}" + super.toString();
  }
}

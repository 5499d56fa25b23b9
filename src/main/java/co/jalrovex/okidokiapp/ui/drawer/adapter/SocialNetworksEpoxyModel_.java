/*
 * Epoxy model for the drawer's row of social network buttons. It holds a list of SocialNetworkType
 * values and one callback that receives the tapped type. Setters call onMutation before writing
 * and return this for chaining. addTo records the model so that handlePreBind and handlePostBind
 * can report any change made after it joined the controller. equals and hashCode compare the list
 * by value and the callback by presence, which controls whether Epoxy rebinds the row.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter;

import co.jalrovex.okidokiapp.domain.SocialNetworkType;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;
import java.util.List;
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
public class SocialNetworksEpoxyModel_ extends SocialNetworksEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Invoked in handlePostBind, before the state is re-checked.
   */
  private OnModelBoundListener<SocialNetworksEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SocialNetworksEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SocialNetworksEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SocialNetworksEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time for the later bind checks.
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
   * The list is stored by reference, not copied. Changing it after addTo alters the hash, and the
   * bind-time check reports that change even though no setter ran.
   */
  public SocialNetworksEpoxyModel_ socialNetworks(List<SocialNetworkType> socialNetworks) {
    onMutation();
    this.socialNetworks = socialNetworks;
    return this;
  }

  /**
   * One callback serves all buttons and receives the SocialNetworkType.
   */
  public SocialNetworksEpoxyModel_ socialNetworkClickListener(Function1<SocialNetworkType, Unit> socialNetworkClickListener) {
    onMutation();
    this.socialNetworkClickListener = socialNetworkClickListener;
    return this;
  }

  @Override
  public SocialNetworksEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SocialNetworksEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SocialNetworksEpoxyModel_ that = (SocialNetworksEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // List.equals compares element by element in order, so the same networks in a different order
    // count as a change and rebind the row.
    if (socialNetworks != null ? !socialNetworks.equals(that.socialNetworks) : that.socialNetworks != null) return false;
    if ((socialNetworkClickListener == null) != (that.socialNetworkClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // List.hashCode also depends on order, which keeps it in step with equals. For example, with
    // base h, no Epoxy listeners, an empty list (hash 1) and a set callback, the result is 31^6·h
    // + 31 + 1.
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (socialNetworks != null ? socialNetworks.hashCode() : 0);
    __result = 31 * __result + (socialNetworkClickListener != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // The list prints through its own toString.
    return "SocialNetworksEpoxyModel_{" +
        "socialNetworks=" + socialNetworks +
        ", socialNetworkClickListener=" + socialNetworkClickListener +
        "}" + super.toString();
  }
}

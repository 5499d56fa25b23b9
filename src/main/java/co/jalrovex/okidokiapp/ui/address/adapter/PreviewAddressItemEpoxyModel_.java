/*
 * Adds the fluent setters and bind hooks an Epoxy controller uses for the address preview row.
 * Every setter calls onMutation, which in Epoxy refuses changes to a model that has already been
 * added. addTo and the pre- and post-bind checks compare the model's hashCode to catch later
 * changes. equals and hashCode decide whether Epoxy binds a row again: the address is compared by
 * value, the two listeners only by presence.
 */
package co.jalrovex.okidokiapp.ui.address.adapter;

import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated-style model for PreviewAddressItemEpoxyModel, written by hand; its two properties
 * are treated as attributes.
 */
public class PreviewAddressItemEpoxyModel_ extends PreviewAddressItemEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Set by onBind and run in handlePostBind; equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<PreviewAddressItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model, and addWithDebugValidation then records its hashCode for the
    // mutation checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails the bind if a setter ran between addTo and binding, which shows up as a changed
    // hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Runs after the model's own bind with the model and holder; AddressesController uses it to
    // set the selected mark and the row click.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener has run, so the listener itself must not change the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs after the model's own bind, on every bind.
   */
  public PreviewAddressItemEpoxyModel_ onBind(
      OnModelBoundListener<PreviewAddressItemEpoxyModel_, ViewBindingHolder> listener) {
    // As with each setter here, onMutation comes first so that an added model cannot be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PreviewAddressItemEpoxyModel_ deliveryAddress(DeliveryAddressModel deliveryAddress) {
    onMutation();
    this.deliveryAddress = deliveryAddress;
    return this;
  }

  public PreviewAddressItemEpoxyModel_ onEditClickListener(
      Function1<? super DeliveryAddressModel, Unit> onEditClickListener) {
    onMutation();
    this.onEditClickListener = onEditClickListener;
    return this;
  }

  @Override
  public PreviewAddressItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Several numbers are combined into one id; AddressesController, for example, passes the address
   * id and 1 or 0 for the mark.
   */
  public PreviewAddressItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PreviewAddressItemEpoxyModel_)) return false;
    // Epoxy's base equals compares the id, the view type and the shown state.
    if (!super.equals(o)) return false;
    PreviewAddressItemEpoxyModel_ that = (PreviewAddressItemEpoxyModel_) o;
    // A new lambda on each build does not count as a change, so listeners alone never force a row
    // to be bound again.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    // The address is compared with its own equals, so a changed field binds the row again; two
    // nulls count as equal.
    if (deliveryAddress != null ? !deliveryAddress.equals(that.deliveryAddress) : that.deliveryAddress != null) return false;
    // Only whether a listener is set is compared, as for generated function attributes.
    if ((onEditClickListener == null) != (that.onEditClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and the address adds its own hash, so equal models
    // get equal hashes.
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (deliveryAddress != null ? deliveryAddress.hashCode() : 0);
    __result = 31 * __result + (onEditClickListener != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "PreviewAddressItemEpoxyModel_{" +
        "deliveryAddress=" + deliveryAddress +
        "}" + super.toString();
  }
}

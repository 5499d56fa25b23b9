/*
 * An Epoxy model for an error item bound through a ViewBindingHolder, carrying a message, a raw
 * resource id and a retry callback. Each of the three setters calls onMutation before it writes.
 * Message and resRaw go through the base class setters, while the callback is written straight to
 * its field. equals and hashCode cover all three, and the bind hooks compare that hash with the
 * one taken when the model was added.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model;

import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify!
 */
public class SimpleErrorEpoxyModel_ extends SimpleErrorEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The callback is a Kotlin function with no arguments, so the item's retry action takes no
   * input.
   */
  public SimpleErrorEpoxyModel_ onRetryClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> onRetryClickListener) {
    onMutation();
    this.onRetryClickListener = onRetryClickListener;
    return this;
  }

  public SimpleErrorEpoxyModel_ message(String message) {
    onMutation();
    super.setMessage(message);
    return this;
  }

  public SimpleErrorEpoxyModel_ resRaw(int resRaw) {
    onMutation();
    super.setResRaw(resRaw);
    return this;
  }

  @Override
  public SimpleErrorEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleErrorEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleErrorEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleErrorEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleErrorEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SimpleErrorEpoxyModel_ that = (SimpleErrorEpoxyModel_) o;
    // The callback counts only as set or unset, so two models that differ only in which retry
    // function they hold compare equal, and a rebuilt list does not treat a new lambda as a
    // change.
    if ((onRetryClickListener == null) != (that.onRetryClickListener == null)) return false;
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) return false;
    // resRaw is compared as a plain int, so any two different ids make the models unequal.
    if (getResRaw() != that.getResRaw()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onRetryClickListener != null ? 1 : 0);
    __result = 31 * __result + (getMessage() != null ? getMessage().hashCode() : 0);
    // resRaw enters the hash unchanged: with base hash h, no callback and a null message, the
    // result is 29791*h + resRaw.
    __result = 31 * __result + getResRaw();
    return __result;
  }

  @Override
  public String toString() {
    // The callback appears as its default object string, not as what it does.
    return "SimpleErrorEpoxyModel_{" +
        "onRetryClickListener=" + onRetryClickListener +
        ", " + "message=" + getMessage() +
        ", " + "resRaw=" + getResRaw() +
        "}" + super.toString();
  }
}

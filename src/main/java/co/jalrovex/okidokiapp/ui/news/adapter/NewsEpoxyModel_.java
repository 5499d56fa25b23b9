/*
 * An Epoxy model for a news card bound through a ViewBindingHolder, holding a news id, name, image
 * and description, and a click callback that takes an Integer. Each setter calls onMutation and
 * then the base setter. equals and hashCode read the text fields directly, while the id goes
 * through its getter. An optional bound listener, set with onBind, runs after each bind, before
 * the check that the model's hash still matches the one recorded when it was added to a
 * controller.
 */
package co.jalrovex.okidokiapp.ui.news.adapter;

import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public class NewsEpoxyModel_ extends NewsEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Set by onBind; while it is null, handlePostBind runs only the state check.
   */
  private OnModelBoundListener<NewsEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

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

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public NewsEpoxyModel_ onBind(OnModelBoundListener<NewsEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes first, so setting a listener after the model was added is flagged like any
    // other change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The callback may accept any supertype of Integer.
   */
  public NewsEpoxyModel_ clickListener(Function1<? super Integer, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public NewsEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public NewsEpoxyModel_ image(String image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public NewsEpoxyModel_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public NewsEpoxyModel_ newsId(int newsId) {
    onMutation();
    super.setNewsId(newsId);
    return this;
  }

  @Override
  public NewsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    NewsEpoxyModel_ that = (NewsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    // Only whether a listener is set is compared; another listener does not force a rebind.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    // name, image and description may each be null, and two nulls compare equal.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (image != null ? !image.equals(that.image) : that.image != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    // newsId is a plain int compared by value, so two items with the same texts but different ids
    // are distinct models.
    if (getNewsId() != that.getNewsId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (clickListener != null ? 1 : 0);
    __result = 31 * __result + (name != null ? name.hashCode() : 0);
    __result = 31 * __result + (image != null ? image.hashCode() : 0);
    __result = 31 * __result + (description != null ? description.hashCode() : 0);
    // newsId enters the hash unchanged: with base hash h and every other term 0, the result is
    // 31^6*h + newsId.
    __result = 31 * __result + getNewsId();
    return __result;
  }

  @Override
  public String toString() {
    // The text lists the four data fields but neither the click callback nor the bound listener.
    return "NewsEpoxyModel_{" +
        "name=" + name +
        ", image=" + image +
        ", description=" + description +
        ", newsId=" + getNewsId() +
        "}" + super.toString();
  }
}

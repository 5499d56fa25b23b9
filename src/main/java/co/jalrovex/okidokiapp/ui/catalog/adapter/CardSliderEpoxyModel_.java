/*
 * Epoxy model subclass for one card of a slider, holding the card's image string, an Int-taking
 * click lambda and the card's index. The setters are chainable and each calls onMutation first, so
 * the state is fixed once the model is added to a controller. addTo stores a hash for debug
 * validation, and handlePreBind and handlePostBind throw if the state has drifted from it. equals
 * and hashCode compare image by value, indexElement by number and the lambda only by null-ness,
 * and this decides whether Epoxy treats a rebuilt card as changed.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter;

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
public class CardSliderEpoxyModel_ extends CardSliderEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * These listener slots start as null, and they take part in equality only as present or absent.
   */
  private OnModelBoundListener<CardSliderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardSliderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardSliderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardSliderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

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
   * image is compared with String.equals, so a different String object with the same characters is
   * not a change; a null image equals only another null.
   */
  public CardSliderEpoxyModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public CardSliderEpoxyModel_ onClickListener(Function1<Integer, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * indexElement goes through the base class setter rather than a field, so equals, hashCode and
   * toString read it back through getIndexElement.
   */
  public CardSliderEpoxyModel_ indexElement(int indexElement) {
    onMutation();
    super.setIndexElement(indexElement);
    return this;
  }

  /**
   * Epoxy folds the given numbers into one long id; the override only narrows the return type so
   * chained calls keep CardSliderEpoxyModel_.
   */
  @Override
  public CardSliderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CardSliderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CardSliderEpoxyModel_ that = (CardSliderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (image != null ? !image.equals(that.image) : that.image != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    if (getIndexElement() != that.getIndexElement()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (image != null ? image.hashCode() : 0);
    __result = 31 * __result + (onClickListener != null ? 1 : 0);
    // indexElement adds as a raw int. With h as the value after the image and lambda steps, index
    // 3 gives 31·h + 3.
    __result = 31 * __result + getIndexElement();
    return __result;
  }

  @Override
  public String toString() {
    return "CardSliderEpoxyModel_{" +
        "image=" + image +
        ", onClickListener=" + onClickListener +
        ", indexElement=" + getIndexElement() +
        "}" + super.toString();
  }
}

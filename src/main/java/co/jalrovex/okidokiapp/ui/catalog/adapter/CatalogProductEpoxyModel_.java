/*
 * Epoxy model subclass for one product cell in the catalog list. It stores the product, its
 * position, the catalog controller callback and a restaurant flag, and it adds chainable setters,
 * id overloads, a bind hook and value equality to CatalogProductEpoxyModel. Every setter calls
 * onMutation, so values must be set before addTo hands the model to a controller and records a
 * hash for debug validation. Epoxy then runs handlePreBind, the base bind and handlePostBind,
 * where the onBind listener runs before a second hash check.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter;

import co.jalrovex.okidokiapp.domain.ProductEntity;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;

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
public class CatalogProductEpoxyModel_ extends CatalogProductEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<CatalogProductEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CatalogProductEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CatalogProductEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CatalogProductEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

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
   * Called after each bind of this model, with the model, its holder and its position.
   */
  public CatalogProductEpoxyModel_ onBind(OnModelBoundListener<CatalogProductEpoxyModel_, ViewBindingHolder> listener) {
    // Setting the listener is a mutation like any other, so it must happen before addTo. Because
    // equality compares only whether a listener is present, setting one makes this model unequal
    // to an otherwise identical model without one, while swapping one listener for another does
    // not.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The product is stored by reference. Equality later uses its equals, and a null product equals
   * only another null.
   */
  public CatalogProductEpoxyModel_ product(ProductEntity product) {
    onMutation();
    this.product = product;
    return this;
  }

  /**
   * The base class keeps the position through setPosition, so equals and hashCode read it via
   * getPosition.
   */
  public CatalogProductEpoxyModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public CatalogProductEpoxyModel_ callback(CatalogController.CatalogControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  /**
   * isRestaurant enters equals directly and hashCode as 1 or 0, so flipping it alone makes Epoxy
   * treat the cell as changed.
   */
  public CatalogProductEpoxyModel_ isRestaurant(boolean isRestaurant) {
    onMutation();
    this.isRestaurant = isRestaurant;
    return this;
  }

  /**
   * This reads the field without onMutation, so it works after the model is added, for example
   * from the onBind listener.
   */
  public ProductEntity product() {
    return product;
  }

  /**
   * The three id overloads call the base id methods and only narrow the return type for chaining;
   * a long, a number sequence or a string key can each become the Epoxy id.
   */
  @Override
  public CatalogProductEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CatalogProductEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CatalogProductEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CatalogProductEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CatalogProductEpoxyModel_ that = (CatalogProductEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (product != null ? !product.equals(that.product) : that.product != null) return false;
    if (getPosition() != that.getPosition()) return false;
    if ((callback == null) != (that.callback == null)) return false;
    if (isRestaurant != that.isRestaurant) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example with super.hashCode() = h, no listeners, a null product, position 2, no
    // callback and isRestaurant true: the steps give 31^5·h, then 31^6·h + 2, then 31^7·h + 62,
    // and finally 31^8·h + 1923.
    __result = 31 * __result + (product != null ? product.hashCode() : 0);
    __result = 31 * __result + getPosition();
    __result = 31 * __result + (callback != null ? 1 : 0);
    __result = 31 * __result + (isRestaurant ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "CatalogProductEpoxyModel_{" +
        "product=" + product +
        ", " + "position=" + getPosition() +
        ", " + "callback=" + callback +
        ", " + "isRestaurant=" + isRestaurant +
        "}" + super.toString();
  }
}

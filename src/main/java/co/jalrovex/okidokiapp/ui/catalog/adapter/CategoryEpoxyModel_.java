/*
 * Epoxy model subclass that gives CategoryEpoxyModel chainable setters, id overloads, bind and
 * unbind listener hooks and value equality. The setters call onMutation, so the index, selection,
 * category and click lambda are fixed once addTo registers the model and, under debug validation,
 * records its hash. handlePreBind and handlePostBind then compare against that hash. The equality
 * rules let Epoxy tell which tiles in the category strip changed between rebuilds.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter;

import co.jalrovex.okidokiapp.domain.CategoryEntity;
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
public class CategoryEpoxyModel_ extends CategoryEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Listener slots stay null unless assigned, and only whether they are set enters equality.
   */
  private OnModelBoundListener<CategoryEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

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
    // The base unbind runs before the unbound listener, if there is one, is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public CategoryEpoxyModel_ index(int index) {
    onMutation();
    // index and selected are Kotlin properties of the base class, so they are written through
    // setIndex and setSelected and read back through the getters.
    super.setIndex(index);
    return this;
  }

  public CategoryEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  /**
   * category is compared with its own equals, so its equality rules decide whether a changed
   * category rebinds the tile; null equals only null.
   */
  public CategoryEpoxyModel_ category(CategoryEntity category) {
    onMutation();
    this.category = category;
    return this;
  }

  /**
   * The lambda is stored as given, and equality sees only whether it is set. The base property is
   * lateinit, so if it is null, bind fails when it reads it.
   */
  public CategoryEpoxyModel_ clickListener(Function1<Integer, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The id overloads only pass through to the base id and narrow the return type for chaining.
   */
  @Override
  public CategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryEpoxyModel_ that = (CategoryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getIndex() != that.getIndex()) return false;
    // If selection moves from tile 0 to tile 2 and nothing else changes, only those two models
    // differ here, so only those two are rebound.
    if (getSelected() != that.getSelected()) return false;
    if (category != null ? !category.equals(that.category) : that.category != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + getIndex();
    // selected adds 1 or 0, and index adds its raw value. With h after the listener steps, index 2
    // and selected true give 31^2·h + 63 before the category and lambda steps.
    __result = 31 * __result + (getSelected() ? 1 : 0);
    __result = 31 * __result + (category != null ? category.hashCode() : 0);
    __result = 31 * __result + (clickListener != null ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "CategoryEpoxyModel_{" +
        "index=" + getIndex() +
        ", " + "selected=" + getSelected() +
        ", " + "category=" + category +
        ", " + "clickListener=" + clickListener +
        "}" + super.toString();
  }
}

/*
 * Epoxy model for one category cell. Chained setters fill the click callback, category, name,
 * category position and list position, each after onMutation; the last two go through the base
 * class. equals and hashCode compare all of these except the callback, which counts only as set or
 * unset, and Epoxy relies on them to tell whether a cell changed. Adding records the state, and
 * binding checks it before and after the bound listener.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter;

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
public class DrawerCategoryEpoxyModel_ extends DrawerCategoryEpoxyModel implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<DrawerCategoryEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DrawerCategoryEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DrawerCategoryEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DrawerCategoryEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records the hash at add time for the later bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * When debug validation is on, fails if a setter ran after the model was added.
   */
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
   * The unbound listener, if set, runs after the base unbind.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Only whether a callback is set affects equality, so replacing it alone does not mark the cell
   * changed.
   */
  public DrawerCategoryEpoxyModel_ clickListener(Function1<CategoryEntity, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The entity is compared by its own equals, so two cells match only if their categories do.
   */
  public DrawerCategoryEpoxyModel_ category(CategoryEntity category) {
    onMutation();
    this.category = category;
    return this;
  }

  public DrawerCategoryEpoxyModel_ categoryName(String categoryName) {
    onMutation();
    this.categoryName = categoryName;
    return this;
  }

  /**
   * Goes through the base setter and is read back with getCategoryPosition for equality.
   */
  public DrawerCategoryEpoxyModel_ categoryPosition(int categoryPosition) {
    onMutation();
    super.setCategoryPosition(categoryPosition);
    return this;
  }

  /**
   * The category's place in the grid; CatalogCategoryDecorator reads it to pick the column's
   * spacing.
   */
  public DrawerCategoryEpoxyModel_ listPosition(int listPosition) {
    onMutation();
    super.setListPosition(listPosition);
    return this;
  }

  /**
   * Combines the given numbers into a single model id and keeps the chain typed to this class.
   */
  @Override
  public DrawerCategoryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Listeners and the callback count as set or unset; category, name and both positions are
   * compared by value, with null names equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DrawerCategoryEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DrawerCategoryEpoxyModel_ that = (DrawerCategoryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if (category != null ? !category.equals(that.category) : that.category != null) return false;
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) return false;
    if (getCategoryPosition() != that.getCategoryPosition()) return false;
    if (getListPosition() != that.getListPosition()) return false;
    return true;
  }

  /**
   * A factor-31 fold ending with the two positions. Two cells that are equal up to listPosition 2
   * versus 3 hash exactly 1 apart, while categoryPosition 2 versus 3 puts them 31 apart.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (clickListener != null ? 1 : 0);
    __result = 31 * __result + (category != null ? category.hashCode() : 0);
    __result = 31 * __result + (categoryName != null ? categoryName.hashCode() : 0);
    __result = 31 * __result + getCategoryPosition();
    __result = 31 * __result + getListPosition();
    return __result;
  }

  /**
   * Prints the callback object, though equality only checks whether it is set.
   */
  @Override
  public String toString() {
    return "DrawerCategoryEpoxyModel_{" +
        "clickListener=" + clickListener +
        ", category=" + category +
        ", categoryName=" + categoryName +
        ", categoryPosition=" + getCategoryPosition() +
        ", listPosition=" + getListPosition() +
        "}" + super.toString();
  }
}

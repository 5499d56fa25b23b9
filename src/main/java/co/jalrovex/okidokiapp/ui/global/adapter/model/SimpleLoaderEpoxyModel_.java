/*
 * An Epoxy model for a loading item, inflated from layout_loader into a ConstraintLayout. It
 * carries no fields, so its add-time and bind-time checks see only base state. Adding it registers
 * the model with the controller and then records that state for the two bind hooks to compare
 * against.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model;

import androidx.constraintlayout.widget.ConstraintLayout;
import co.jalrovex.okidokiapp.R;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify!
 */
public class SimpleLoaderEpoxyModel_ extends SimpleLoaderEpoxyModel implements GeneratedModel<ConstraintLayout> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConstraintLayout object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConstraintLayout object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleLoaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleLoaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleLoaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleLoaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This is layout_loader, not the item_loader layout that PageProgressModel_ uses.
    return R.layout.layout_loader;
  }
}

package co.jalrovex.okidokiapp.ui.ordering.adapter;

import co.jalrovex.okidokiapp.ui.global.adapter.model.SimpleErrorEpoxyModel_;
import co.jalrovex.okidokiapp.ui.global.adapter.model.SimpleLoaderEpoxyModel_;

import com.airbnb.epoxy.ControllerHelper;

/**
 * Generated-style helper for StreetSearchController's @AutoModel fields, written by hand: Epoxy
 * finds it by name and, before every model build, gives each field a new model with a fixed
 * negative id.
 */
public class StreetSearchController_EpoxyHelper extends ControllerHelper<StreetSearchController> {
  private final StreetSearchController controller;

  public StreetSearchController_EpoxyHelper(StreetSearchController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Every build gets fresh models, because a model that was already added to a controller may
    // not be changed again.
    controller.loader = new SimpleLoaderEpoxyModel_();
    // The fixed ids keep each placeholder the same item across builds, so the diff updates it
    // instead of replacing it.
    controller.loader.id(-1);
    controller.emptyState = new SearchEmptyEpoxyModel_();
    controller.emptyState.id(-2);
    // emptyState and notFound have the same class; only their ids, -2 and -3, keep them apart.
    controller.notFound = new SearchEmptyEpoxyModel_();
    controller.notFound.id(-3);
    controller.error = new SimpleErrorEpoxyModel_();
    controller.error.id(-4);
  }
}

/*
 * Epoxy model for one street search result, with chained setters matching SearchResultModelBuilder
 * so the searchResult block can configure it. Each setter calls onMutation before it writes, so
 * Epoxy can report a change made after the model was added to a controller. The pre- and post-bind
 * hooks check the same state again around binding. Equality and hash use the index and street
 * model by value, but the callback only by whether it is set.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter;

import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel;
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify! 
 */
public class SearchResultModel_ extends SearchResultModel implements GeneratedModel<ViewBindingHolder>, SearchResultModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding comes first; the model is then registered for Epoxy's debug check that it stays
    // unchanged until bound.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SearchResultModel_ callback(StreetSearchController.StreetSearchControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public SearchResultModel_ index(int index) {
    onMutation();
    // The index goes through the parent's property setter, while the callback and street model are
    // written straight to their fields.
    super.setIndex(index);
    return this;
  }

  public SearchResultModel_ streetModel(SearchStreetModel streetModel) {
    onMutation();
    this.streetModel = streetModel;
    return this;
  }

  @Override
  public SearchResultModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchResultModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultModel_)) return false;
    if (!super.equals(o)) return false;
    SearchResultModel_ that = (SearchResultModel_) o;
    // Only null versus non-null is compared, so two rows that differ only in their callback
    // instance count as equal and are not rebound for it.
    if ((callback == null) != (that.callback == null)) return false;
    if (getIndex() != that.getIndex()) return false;
    if (streetModel != null ? !streetModel.equals(that.streetModel) : that.streetModel != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    // Mirrors equals: a set callback adds 1 and a missing one adds 0, so equal models always hash
    // alike.
    __result = 31 * __result + (callback != null ? 1 : 0);
    __result = 31 * __result + getIndex();
    __result = 31 * __result + (streetModel != null ? streetModel.hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // The callback is left out of the text.
    return "SearchResultModel_{" +
        "index=" + getIndex() +
        ", streetModel=" + streetModel +
        "}" + super.toString();
  }
}

/*
 * Epoxy model subclass for the empty search result row, bound through a ViewBindingHolder and
 * carrying one message string. The message setter calls onMutation first, and the bind hooks check
 * that the model was not changed after being added to a controller or during binding. Equality and
 * hash include the message by value, so a new text makes Epoxy see a changed model and rebind it,
 * while the same text does not.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter;

import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify! 
 */
public class SearchEmptyEpoxyModel_ extends SearchEmptyEpoxyModel implements GeneratedModel<ViewBindingHolder> {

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
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SearchEmptyEpoxyModel_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchEmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SearchEmptyEpoxyModel_ that = (SearchEmptyEpoxyModel_) o;
    // Two null messages count as equal, while a null and a non-null message do not.
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (message != null ? message.hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "SearchEmptyEpoxyModel_{" +
        "message=" + message +
        "}" + super.toString();
  }
}

/*
 * An Epoxy model that holds a list of tag strings for a TagView inflated from item_tags. The tags
 * setter reports the change through onMutation, and equals and hashCode compare the list by
 * content. That content is the state the pre-bind and post-bind checks compare with the value
 * recorded at add time.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.TagView;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify!
 */
public class TagsModel_ extends TagsModel implements GeneratedModel<TagView> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TagView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TagView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The list is kept by reference, not copied, so adding to it or removing from it after the model
   * is added changes hashCode, and the bind-time check sees that as a change.
   */
  public TagsModel_ tags(java.util.List<String> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  @Override
  public TagsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TagsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TagsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TagsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_tags;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TagsModel_)) return false;
    if (!super.equals(o)) return false;
    TagsModel_ that = (TagsModel_) o;
    // List.equals compares element by element in order, so [a, b] and [b, a] differ, while two
    // separate lists holding the same items in the same order are equal.
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    // The list's hash comes from its elements; a null list contributes 0, so the result is then 31
    // times the base hash.
    __result = 31 * __result + (tags != null ? tags.hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "TagsModel_{" +
        "tags=" + tags +
        "}" + super.toString();
  }
}

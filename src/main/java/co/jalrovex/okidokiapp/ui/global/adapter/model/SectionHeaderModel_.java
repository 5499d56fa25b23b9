/*
 * An Epoxy model that shows a section title in the item_section_header layout. The title setter
 * reports the change through onMutation before it writes. The hash, which covers the title, is
 * what the pre-bind and post-bind checks compare with the value recorded when the model was added
 * to a controller.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model;

import android.widget.LinearLayout;
import co.jalrovex.okidokiapp.R;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify!
 */
public class SectionHeaderModel_ extends SectionHeaderModel implements GeneratedModel<LinearLayout> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinearLayout object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LinearLayout object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The title may be null, and equals and hashCode treat null as a value of its own, so two
   * headers with null titles and equal base state are equal.
   */
  public SectionHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public SectionHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_section_header;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    SectionHeaderModel_ that = (SectionHeaderModel_) o;
    // Titles are compared with String.equals, so two headers count as equal only when their base
    // state and their text both match, including letter case.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    // With base hash h, a null title gives 31*h, and any other title gives 31*h plus the title's
    // String hash.
    __result = 31 * __result + (title != null ? title.hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "SectionHeaderModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}

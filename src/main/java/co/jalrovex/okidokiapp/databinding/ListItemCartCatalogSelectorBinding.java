/*
 * Wraps a selector row holding a RadioGroup and two RadioButtons, named for cafe and delivery,
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the
 * cafe button, then the delivery button, then the group, and only then constructs the holder. A
 * lookup that returns null stops the sequence and throws a NullPointerException naming that ID.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemCartCatalogSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbCafe;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioGroup rgDelivery;

  private ListItemCartCatalogSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbCafe, @NonNull RadioButton rbDelivery,
      @NonNull RadioGroup rgDelivery) {
    this.rootView = rootView;
    this.rbCafe = rbCafe;
    this.rbDelivery = rbDelivery;
    this.rgDelivery = rgDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartCatalogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartCatalogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does so when requested, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cart_catalog_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartCatalogSelectorBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree, so the two buttons are found whether they sit
    // inside rgDelivery or elsewhere under the root.
    missingId: {
      id = R.id.rbCafe;
      RadioButton rbCafe = rootView.findViewById(id);
      if (rbCafe == null) {
        break missingId;
      }

      id = R.id.rbDelivery;
      RadioButton rbDelivery = rootView.findViewById(id);
      if (rbDelivery == null) {
        break missingId;
      }

      // The group is looked up last. If both buttons resolve but the group is absent, id ends as
      // R.id.rgDelivery, and that is the ID reported.
      id = R.id.rgDelivery;
      RadioGroup rgDelivery = rootView.findViewById(id);
      if (rgDelivery == null) {
        break missingId;
      }

      // All three references are final, so the holder keeps these exact views for its lifetime.
      return new ListItemCartCatalogSelectorBinding((ConstraintLayout) rootView, rbCafe, rbDelivery,
          rgDelivery);
    }
    // The message names one missing view only: the first one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_catalog_type layout, whose root is a RadioGroup, in an object with typed
 * references to two radio buttons and the group. bind looks up only the two buttons by id and
 * reuses the root as the group instead of searching for it.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class LayoutCatalogTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbPickup;

  /**
   * This is the same object as rootView, because both come from casting the one view that bind
   * receives.
   */
  @NonNull
  public final RadioGroup rgDelivery;

  private LayoutCatalogTypeBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbDelivery,
      @NonNull RadioButton rbPickup, @NonNull RadioGroup rgDelivery) {
    this.rootView = rootView;
    this.rbDelivery = rbDelivery;
    this.rbPickup = rbPickup;
    this.rgDelivery = rgDelivery;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView is called separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_catalog_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbDelivery;
      RadioButton rbDelivery = rootView.findViewById(id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rbPickup;
      RadioButton rbPickup = rootView.findViewById(id);
      if (rbPickup == null) {
        break missingId;
      }

      // No id lookup or null check is made for the group, because the root itself is the group. A
      // root that is not a RadioGroup throws ClassCastException here, after both buttons have
      // already been found.
      RadioGroup rgDelivery = (RadioGroup) rootView;

      return new LayoutCatalogTypeBinding((RadioGroup) rootView, rbDelivery, rbPickup, rgDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

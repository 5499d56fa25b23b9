/*
 * Holds a catalog row, a ConstraintLayout root with one TabLayout of categories. Both inflate
 * paths end in bind, which finds the TabLayout by ID once, so later code reads the field instead
 * of searching the tree.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.tabs.TabLayout;

public final class ListItemCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlCategories;

  private ListItemCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlCategories) {
    this.rootView = rootView;
    this.tlCategories = tlCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not resolved here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is the separate step below, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogBinding bind(@NonNull View rootView) {
    int id;
    // If tlCategories is missing, the break leaves id as R.id.tlCategories for the error. A view
    // with that ID that is not a TabLayout causes ClassCastException instead.
    missingId: {
      id = R.id.tlCategories;
      TabLayout tlCategories = rootView.findViewById(id);
      if (tlCategories == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout.
      return new ListItemCatalogBinding((ConstraintLayout) rootView, tlCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

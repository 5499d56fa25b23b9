/*
 * Inflates the list_item_catalog_category layout and keeps typed references to its LinearLayout
 * root and three children. Both inflate overloads end in bind, which looks up each child by ID and
 * either builds the holder or throws, naming the first ID it could not find.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemCatalogCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View viewSelectedIndicator;

  private ListItemCatalogCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCategoryName,
      @NonNull View viewSelectedIndicator) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCategoryName = tvCategoryName;
    this.viewSelectedIndicator = viewSelectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so it can supply layout params while the call
    // still returns the inflated root, not the parent, which bind needs. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.list_item_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view.
    // For example, a missing tvCategoryName yields a message ending in that view's resource name.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.viewSelectedIndicator;
      View viewSelectedIndicator = rootView.findViewById(id);
      if (viewSelectedIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ListItemCatalogCategoryBinding((LinearLayout) rootView, ivImage, tvCategoryName,
          viewSelectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

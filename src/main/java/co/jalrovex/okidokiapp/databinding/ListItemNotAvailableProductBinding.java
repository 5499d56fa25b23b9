/*
 * Binds the list_item_not_available_product layout, a ConstraintLayout root with a single TextView
 * tvProductName. Whether reached from inflate or called directly on an existing view, bind
 * performs the one ID lookup and returns the holder only when that child exists.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemNotAvailableProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductName;

  private ListItemNotAvailableProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotAvailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotAvailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the item root; attaching to parent is done after,
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_not_available_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotAvailableProductBinding bind(@NonNull View rootView) {
    int id;
    // If tvProductName is not found, the break leaves id at R.id.tvProductName and control falls
    // to the code below, which throws with that view's full resource name.
    missingId: {
      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ListItemNotAvailableProductBinding((ConstraintLayout) rootView, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

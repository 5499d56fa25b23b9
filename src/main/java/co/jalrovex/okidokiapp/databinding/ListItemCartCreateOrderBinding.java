/*
 * Holds a create-order row, a LinearLayout root with one Button. Callers inflate the row or bind
 * an existing tree. bind fetches the button once, and the root is then read through getRoot.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemCartCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrdering;

  private ListItemCartCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOrdering) {
    this.rootView = rootView;
    this.btnOrdering = btnOrdering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is left to the addView below, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cart_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartCreateOrderBinding bind(@NonNull View rootView) {
    int id;
    // If btnOrdering is missing, control leaves the block with id set to R.id.btnOrdering.
    missingId: {
      id = R.id.btnOrdering;
      Button btnOrdering = rootView.findViewById(id);
      if (btnOrdering == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new ListItemCartCreateOrderBinding((LinearLayout) rootView, btnOrdering);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

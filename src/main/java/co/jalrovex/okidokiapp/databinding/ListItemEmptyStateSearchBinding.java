/*
 * Binds the list_item_empty_state_search layout, a ConstraintLayout root with one ImageView and
 * two TextViews, to typed final fields. The inflate overloads create the view tree and pass it to
 * bind. bind finds the three children in a fixed order and builds the holder only when all are
 * present.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * The item layout for the empty state of a search.
 */
public final class ListItemEmptyStateSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageCook;

  @NonNull
  public final TextView tvFormulateDifferently;

  @NonNull
  public final TextView tvNothingFound;

  private ListItemEmptyStateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageCook, @NonNull TextView tvFormulateDifferently,
      @NonNull TextView tvNothingFound) {
    this.rootView = rootView;
    this.ivImageCook = ivImageCook;
    this.tvFormulateDifferently = tvFormulateDifferently;
    this.tvNothingFound = tvNothingFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyStateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyStateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_empty_state_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyStateSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivImageCook, then tvFormulateDifferently, then tvNothingFound; the first null
    // breaks out with id set to that child's ID, so only the first absent view is reported even if
    // several are absent.
    missingId: {
      id = R.id.ivImageCook;
      ImageView ivImageCook = rootView.findViewById(id);
      if (ivImageCook == null) {
        break missingId;
      }

      id = R.id.tvFormulateDifferently;
      TextView tvFormulateDifferently = rootView.findViewById(id);
      if (tvFormulateDifferently == null) {
        break missingId;
      }

      id = R.id.tvNothingFound;
      TextView tvNothingFound = rootView.findViewById(id);
      if (tvNothingFound == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type throws ClassCastException.
      return new ListItemEmptyStateSearchBinding((ConstraintLayout) rootView, ivImageCook,
          tvFormulateDifferently, tvNothingFound);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_selected_address, a ConstraintLayout root with an ImageView ivChevronRight and two
 * TextViews, tvAddress and tvAddressDetails. inflate builds the tree and calls bind. bind looks up
 * the three views in that order and either returns a binding holding all three or throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutSelectedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  private LayoutSelectedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronRight, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetails) {
    this.rootView = rootView;
    this.ivChevronRight = ivChevronRight;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
  }

  /**
   * Returns the ConstraintLayout found by bind, narrowed from the View type that ViewBinding
   * declares; it is the view to add to a hierarchy when inflate ran without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root; the manual addView
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivChevronRight;
      ImageView ivChevronRight = rootView.findViewById(id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = rootView.findViewById(id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of another type fails with
      // ClassCastException only once every child view was found.
      return new LayoutSelectedAddressBinding((ConstraintLayout) rootView, ivChevronRight,
          tvAddress, tvAddressDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

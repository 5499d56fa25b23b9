/*
 * inflate creates list_item_preview_address_item, and bind collects ivEdit, tvAddress and
 * tvAddressDetails from under the root, checked in that order. The root is cast to
 * ConstraintLayout and stored with the three views, which stay fixed for the life of the binding.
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
 * Binds the list_item_preview_address_item layout: a ConstraintLayout root with the address, its
 * details and the edit icon.
 */
public final class ListItemPreviewAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private ListItemPreviewAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull TextView tvAddress, @NonNull TextView tvAddressDetails) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreviewAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreviewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees the item's root. The attach step is separate and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_preview_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreviewAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivEdit is tried first, so its absence is reported even if the text views are missing too.
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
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

      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemPreviewAddressItemBinding((ConstraintLayout) rootView, ivEdit, tvAddress,
          tvAddressDetails);
    }
    // The id left over from the failed lookup is named here. For example, a layout without
    // tvAddressDetails gives a message ending id/tvAddressDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a delivery-addresses row made of a ConstraintLayout root, an arrow ImageView and a
 * TextView. Callers inflate it, or pass an existing view to bind. bind looks up both children,
 * then either builds the holder or throws a NullPointerException that names the first child it
 * could not find.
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

public final class ListItemAddressesDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAddressesDelivery;

  private ListItemAddressesDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvAddressesDelivery) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAddressesDelivery = tvAddressesDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressesDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressesDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; adding the view to parent is done
    // separately, so the inflater only uses parent to create matching layout params.
    View root = inflater.inflate(R.layout.list_item_addresses_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressesDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The arrow is searched first. If it is absent, id stays on R.id.ivArrow and the text view is
    // never looked up.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAddressesDelivery;
      TextView tvAddressesDelivery = rootView.findViewById(id);
      if (tvAddressesDelivery == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast assumes the inflated root is a
      // ConstraintLayout.
      return new ListItemAddressesDeliveryBinding((ConstraintLayout) rootView, ivArrow,
          tvAddressesDelivery);
    }
    // id holds the ID of whichever lookup broke out of the block, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

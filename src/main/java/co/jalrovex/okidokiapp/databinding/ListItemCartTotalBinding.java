/*
 * Wraps a cart-total row, a FrameLayout root with a free-delivery TextView and a total-price
 * TextView. inflate builds the tree and bind fills this holder. bind checks the free-delivery view
 * before the total price, and throws a named NullPointerException at the first one it cannot find.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemCartTotalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvTotalPrice;

  private ListItemCartTotalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFreeDelivery, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which is valid only because attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added by hand below, so the inflater uses
    // parent only to create matching layout params.
    View root = inflater.inflate(R.layout.list_item_cart_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartTotalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id on the current ID is the only path to the throw; reaching the return
    // means both views were found.
    missingId: {
      id = R.id.tvFreeDelivery;
      TextView tvFreeDelivery = rootView.findViewById(id);
      if (tvFreeDelivery == null) {
        break missingId;
      }

      // If only the total-price view is missing, id ends as R.id.tvTotalPrice and that is what the
      // message names.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // A root other than FrameLayout throws ClassCastException at this cast.
      return new ListItemCartTotalBinding((FrameLayout) rootView, tvFreeDelivery, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a delivery-info row: a LinearLayout root with two TextViews, one for the info text and one
 * for a link. inflate produces the view tree and bind maps it onto this holder. Both children are
 * checked by ID in that order, and bind either returns a complete holder or throws naming the
 * first absent view.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemCartDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryInfoLink;

  private ListItemCartDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryInfo, @NonNull TextView tvDeliveryInfoLink) {
    this.rootView = rootView;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryInfoLink = tvDeliveryInfoLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of being passed on. When it is true the
    // parent is dereferenced, so it must then be non-null.
    View root = inflater.inflate(R.layout.list_item_cart_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only way to reach the throw: each failed lookup breaks out with id
    // set to the ID it just searched.
    missingId: {
      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = rootView.findViewById(id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      // If tvDeliveryInfo was found but this lookup fails, the exception reports
      // R.id.tvDeliveryInfoLink.
      id = R.id.tvDeliveryInfoLink;
      TextView tvDeliveryInfoLink = rootView.findViewById(id);
      if (tvDeliveryInfoLink == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new ListItemCartDeliveryInfoBinding((LinearLayout) rootView, tvDeliveryInfo,
          tvDeliveryInfoLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

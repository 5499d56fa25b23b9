/*
 * Inflates list_item_deliver_info and binds a MaterialButton, an ImageView and a TextView under a
 * LinearLayout root. Callers use inflate for a fresh view or bind for an existing one. Both reach
 * bind, which verifies all three children before building the immutable holder.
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

import com.google.android.material.button.MaterialButton;

public final class ListItemDeliverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCheckZoneDelivery;

  @NonNull
  public final ImageView ivDeliverPayment;

  @NonNull
  public final TextView tvContent;

  private ListItemDeliverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCheckZoneDelivery, @NonNull ImageView ivDeliverPayment,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCheckZoneDelivery = btnCheckZoneDelivery;
    this.ivDeliverPayment = ivDeliverPayment;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent. The parent
    // still supplies layout params, and attaching happens explicitly afterward.
    View root = inflater.inflate(R.layout.list_item_deliver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliverInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as btnCheckZoneDelivery, ivDeliverPayment, then tvContent, and the first null
    // stops the search. If ivDeliverPayment and tvContent were both missing, the message would
    // name only ivDeliverPayment.
    missingId: {
      id = R.id.btnCheckZoneDelivery;
      MaterialButton btnCheckZoneDelivery = rootView.findViewById(id);
      if (btnCheckZoneDelivery == null) {
        break missingId;
      }

      id = R.id.ivDeliverPayment;
      ImageView ivDeliverPayment = rootView.findViewById(id);
      if (ivDeliverPayment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root must be a LinearLayout or the
      // cast throws.
      return new ListItemDeliverInfoBinding((LinearLayout) rootView, btnCheckZoneDelivery,
          ivDeliverPayment, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

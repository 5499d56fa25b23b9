/*
 * Binds the list_item_new_address layout, a ConstraintLayout root with one TextView tvAddAddress,
 * to typed fields. Callers either inflate it through an inflate overload or pass an existing root
 * to bind; both routes look up tvAddAddress once and fail with a NullPointerException if it is
 * absent.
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

public final class ListItemNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddAddress;

  private ListItemNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the item root so bind can cast it; the add to parent is
    // done separately only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddAddress;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ListItemNewAddressBinding((ConstraintLayout) rootView, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

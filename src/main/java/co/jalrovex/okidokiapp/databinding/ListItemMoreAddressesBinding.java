/*
 * Binds the list_item_more_addresses layout: a ConstraintLayout root with one TextView,
 * tvAddAddress. inflate builds the views and calls bind, which finds that child by ID. bind either
 * returns the holder or throws a NullPointerException whose message ends with the child's full
 * resource name.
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

public final class ListItemMoreAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddAddress;

  private ListItemMoreAddressesBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemMoreAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoreAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the item root; when attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_more_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreAddressesBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit: a null lookup breaks out with id equal
    // to R.id.tvAddAddress, which the error message then names.
    missingId: {
      id = R.id.tvAddAddress;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      return new ListItemMoreAddressesBinding((ConstraintLayout) rootView, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

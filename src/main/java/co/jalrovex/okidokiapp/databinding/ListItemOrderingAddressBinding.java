/*
 * inflate builds list_item_ordering_address, and bind looks up rbAddress under the given root and
 * keeps both in final fields. A binding exists only if the radio button is found and the root is a
 * FrameLayout; otherwise bind throws.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * Binds one pickup point row of the checkout: the radio button rbAddress under a FrameLayout root.
 */
public final class ListItemOrderingAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbAddress;

  private ListItemOrderingAddressBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton rbAddress) {
    this.rootView = rootView;
    this.rbAddress = rbAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, if asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ordering_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbAddress;
      RadioButton rbAddress = rootView.findViewById(id);
      if (rbAddress == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a FrameLayout.
      return new ListItemOrderingAddressBinding((FrameLayout) rootView, rbAddress);
    }
    // Only reached when rbAddress is missing, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_place_order_preorder_blocked, whose root must be a LinearLayoutCompat holding a
 * MaterialButton with id btnRemoveBlockedProducts. Both inflate overloads inflate without
 * attaching, add the root to parent only when asked, and then call bind, which either returns a
 * binding or throws an exception naming the missing id.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutPlaceOrderPreorderBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRemoveBlockedProducts;

  private LayoutPlaceOrderPreorderBlockedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRemoveBlockedProducts) {
    this.rootView = rootView;
    this.btnRemoveBlockedProducts = btnRemoveBlockedProducts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceOrderPreorderBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceOrderPreorderBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, and parent
    // only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_place_order_preorder_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceOrderPreorderBlockedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Even with a single lookup, the block means a missing button skips the return and reaches the
    // error path with id already set.
    missingId: {
      id = R.id.btnRemoveBlockedProducts;
      MaterialButton btnRemoveBlockedProducts = rootView.findViewById(id);
      if (btnRemoveBlockedProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat, even after
      // the button was found.
      return new LayoutPlaceOrderPreorderBlockedBinding((LinearLayoutCompat) rootView,
          btnRemoveBlockedProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

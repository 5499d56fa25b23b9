/*
 * Inflates list_item_drawer_recommended, rooted in a ConstraintLayout, and exposes nine child
 * views as public final fields. Any path to an instance goes through bind, which resolves the
 * children in the same order the constructor takes them. It stops at the first absent view and
 * throws an exception naming that view's ID.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;

public final class ListItemDrawerRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCartControl;

  @NonNull
  public final RelativeLayout rlAddToCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  private ListItemDrawerRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ImageButton btnDecrease,
      @NonNull ImageButton btnIncrease, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCartControl, @NonNull RelativeLayout rlAddToCart,
      @NonNull TextView tvCartCount, @NonNull TextView tvProductName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.ivImage = ivImage;
    this.llCartControl = llCartControl;
    this.rlAddToCart = rlAddToCart;
    this.tvCartCount = tvCartCount;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrawerRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrawerRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so it is left false. The parent
    // still shapes the layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.list_item_drawer_recommended, parent, false);
    // parent is marked nullable, but this call dereferences it, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrawerRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break carries the exact missing ID out of
    // the block. With llCartControl and tvTitle both absent, the message names llCartControl, the
    // earlier lookup.
    missingId: {
      id = R.id.btnAddToCart;
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      ImageButton btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageButton btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCartControl;
      LinearLayout llCartControl = rootView.findViewById(id);
      if (llCartControl == null) {
        break missingId;
      }

      id = R.id.rlAddToCart;
      // A view with this ID that is not a RelativeLayout fails the assignment's cast with
      // ClassCastException instead of reaching the null check.
      RelativeLayout rlAddToCart = rootView.findViewById(id);
      if (rlAddToCart == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups returned non-null to get here; the cast additionally needs the root to be
      // a ConstraintLayout.
      return new ListItemDrawerRecommendedBinding((ConstraintLayout) rootView, btnAddToCart,
          btnDecrease, btnIncrease, ivImage, llCartControl, rlAddToCart, tvCartCount,
          tvProductName, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the ID, making the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

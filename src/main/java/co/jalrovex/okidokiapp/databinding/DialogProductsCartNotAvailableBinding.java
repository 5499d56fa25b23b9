/*
 * Binds the dialog_products_cart_not_available layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up the six required
 * children by id and either builds the holder or throws, naming the first id it cannot find. Every
 * field is final and set once in the constructor. Callers reach the add and cancel buttons,
 * divider, guideline, product list and title through the public fields, and the top-level
 * LinearLayout through getRoot.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.MaxHeightRecyclerView;

import com.google.android.material.button.MaterialButton;

public final class DialogProductsCartNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline line;

  @NonNull
  public final MaxHeightRecyclerView rvProducts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private DialogProductsCartNotAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnCancel, @NonNull View divider,
      @NonNull Guideline line, @NonNull MaxHeightRecyclerView rvProducts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.line = line;
    this.rvProducts = rvProducts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to size against until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogProductsCartNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductsCartNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching. Attaching below keeps the returned view the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.dialog_products_cart_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductsCartNotAvailableBinding bind(@NonNull View rootView) {
    // Each step sets id before its findViewById call, so after a break id holds the first missing
    // view in this order; views after it are never looked up.
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      MaxHeightRecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; any other root fails this cast with
      // ClassCastException even when all six ids are found.
      return new DialogProductsCartNotAvailableBinding((LinearLayout) rootView, btnAdd, btnCancel,
          divider, line, rvProducts, tvTitle);
    }
    // The numeric id is turned into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

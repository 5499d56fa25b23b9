/*
 * Binds the dialog_products_preorder_blocked layout to typed fields. inflate builds the layout and
 * forwards its root to bind. bind searches for cancel, confirm, divider, guideline, product list
 * and title in that fixed order. It stops at the first one absent and raises a
 * NullPointerException carrying that id's resource name. When all six are found, they are stored
 * with the LinearLayout root in final fields. Callers use getRoot to place the dialog content and
 * the public fields to fill or wire it.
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

public final class DialogProductsPreorderBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline line;

  @NonNull
  public final MaxHeightRecyclerView rvProducts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming each view exists, which is why every parameter can be
   * non-null.
   */
  private DialogProductsPreorderBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull View divider, @NonNull Guideline line,
      @NonNull MaxHeightRecyclerView rvProducts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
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

  @NonNull
  public static DialogProductsPreorderBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductsPreorderBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below so the inflater returns
    // the layout root itself. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_products_preorder_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductsPreorderBlockedBinding bind(@NonNull View rootView) {
    // If two views were missing, for example btnConfirm and tvTitle, only btnConfirm is reported,
    // because the block exits at the first null.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget class with this id satisfies the lookup.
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

      // The root must be a LinearLayout; any other root fails here with ClassCastException rather
      // than the missing-id error.
      return new DialogProductsPreorderBlockedBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, divider, line, rvProducts, tvTitle);
    }
    // id is the last one assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

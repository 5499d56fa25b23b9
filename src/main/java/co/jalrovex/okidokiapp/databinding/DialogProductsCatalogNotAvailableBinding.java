/*
 * Binds the dialog_products_catalog_not_available layout to typed fields. inflate creates the tree
 * and passes its root to bind. bind finds the OK button, title container, warning image, address
 * list and title by id, in that order. If all five are present it wraps them with the LinearLayout
 * root; otherwise it throws a NullPointerException naming the first absent id. The holder exposes
 * the children as final public fields and the root through getRoot.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.MaxHeightRecyclerView;

public final class DialogProductsCatalogNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final MaxHeightRecyclerView rvAddresses;

  @NonNull
  public final TextView tvTitle;

  private DialogProductsCatalogNotAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivWarning,
      @NonNull MaxHeightRecyclerView rvAddresses, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clTitle = clTitle;
    this.ivWarning = ivWarning;
    this.rvAddresses = rvAddresses;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductsCatalogNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductsCatalogNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params.
    // Attaching by hand afterwards keeps the root, not parent, as the view passed to bind.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_products_catalog_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductsCatalogNotAvailableBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.btnOk;
      // findViewById infers its type from the variable. If the id exists on a view of another
      // class, the assignment throws ClassCastException instead of breaking out.
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      MaxHeightRecyclerView rvAddresses = rootView.findViewById(id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root class throws ClassCastException here after
      // all lookups have passed.
      return new DialogProductsCatalogNotAvailableBinding((LinearLayout) rootView, btnOk, clTitle,
          ivWarning, rvAddresses, tvTitle);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_empty_list layout, a ConstraintLayout, in an object with typed references to a
 * reload button and a message text view. Both inflate overloads hand the new view tree to bind,
 * which finds each view by id. bind returns the object only when both views exist and otherwise
 * throws with the missing id's name.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class LayoutEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmptyReload;

  @NonNull
  public final TextView tvEmptyMessage;

  private LayoutEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmptyReload, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.btnEmptyReload = btnEmptyReload;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because the parent is null, the root gets no layout parameters from a container, and its
   * layout_ attributes take effect only once some parent adds it.
   */
  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListBinding bind(@NonNull View rootView) {
    // Setting id before each findViewById lets the code after the labeled block report which view
    // was absent. btnEmptyReload is searched first, so it is the one reported when both views are
    // missing.
    int id;
    missingId: {
      id = R.id.btnEmptyReload;
      Button btnEmptyReload = rootView.findViewById(id);
      if (btnEmptyReload == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = rootView.findViewById(id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException at this point.
      return new LayoutEmptyListBinding((ConstraintLayout) rootView, btnEmptyReload,
          tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

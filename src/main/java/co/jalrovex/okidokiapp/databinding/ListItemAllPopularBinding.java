/*
 * Binds a popular-items header row: a ConstraintLayout holding a title TextView and a check-all
 * TextView. inflate creates the tree from its layout, and bind turns any such tree into this
 * holder. bind checks both IDs in turn and throws on the first one that is missing, so a returned
 * holder never has a null field.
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

public final class ListItemAllPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopularCheckAll;

  @NonNull
  public final TextView tvPopularTitle;

  private ListItemAllPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopularCheckAll, @NonNull TextView tvPopularTitle) {
    this.rootView = rootView;
    this.tvPopularCheckAll = tvPopularCheckAll;
    this.tvPopularTitle = tvPopularTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the inflater, so its XML layout_
    // attributes stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here; when attachToParent is true the view is added below, which
    // dereferences parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_all_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllPopularBinding bind(@NonNull View rootView) {
    int id;
    // The check-all view is resolved before the title. If both are missing, the exception reports
    // the check-all ID, because the block exits on the first null.
    missingId: {
      id = R.id.tvPopularCheckAll;
      TextView tvPopularCheckAll = rootView.findViewById(id);
      if (tvPopularCheckAll == null) {
        break missingId;
      }

      id = R.id.tvPopularTitle;
      TextView tvPopularTitle = rootView.findViewById(id);
      if (tvPopularTitle == null) {
        break missingId;
      }

      // The constructor receives views found anywhere under rootView, since findViewById also
      // searches descendants; they need not be direct children.
      return new ListItemAllPopularBinding((ConstraintLayout) rootView, tvPopularCheckAll,
          tvPopularTitle);
    }
    // Converts the int ID held in id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

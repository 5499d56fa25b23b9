/*
 * Binds a recommended-section heading row, a ConstraintLayout root with one title TextView. Both
 * inflate overloads build the tree and pass it to bind, which looks the title up once and throws
 * with the resource name when it is missing. Callers then use the title field and getRoot instead
 * of searching again.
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

public final class ListItemCartRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommendedTitle;

  private ListItemCartRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecommendedTitle) {
    this.rootView = rootView;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params. The view is added to it separately, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cart_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // If the title is absent, the break leaves id as R.id.tvRecommendedTitle for the message.
    missingId: {
      id = R.id.tvRecommendedTitle;
      TextView tvRecommendedTitle = rootView.findViewById(id);
      if (tvRecommendedTitle == null) {
        break missingId;
      }

      // Succeeds only when the root really is a ConstraintLayout.
      return new ListItemCartRecommendedBinding((ConstraintLayout) rootView, tvRecommendedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

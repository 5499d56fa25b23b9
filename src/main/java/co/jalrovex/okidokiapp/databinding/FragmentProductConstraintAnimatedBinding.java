/*
 * Wraps the fragment_product_constraint_animated layout and exposes its ConstraintLayout root,
 * also under the name clContent, plus two TextViews found by id. bind casts the root first, then
 * checks the two text views in order and throws with the resource name of the first one missing.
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

public final class FragmentProductConstraintAnimatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  private FragmentProductConstraintAnimatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductConstraintAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductConstraintAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params; if attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_constraint_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductConstraintAnimatedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // clContent is taken from the root itself rather than by an id lookup, so it can never be
      // missing and id is not set for it. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any text view is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      // findViewById searches the root and its descendants; a match of another class throws
      // ClassCastException on assignment instead of yielding null.
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      return new FragmentProductConstraintAnimatedBinding((ConstraintLayout) rootView, clContent,
          tvDescription, tvDescriptionTitle);
    }
    // If tvDescription is absent, id still holds R.id.tvDescription and the message ends with a
    // name such as co.jalrovex.okidokiapp:id/tvDescription; in that case tvDescriptionTitle is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

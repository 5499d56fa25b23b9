/*
 * Binds layout_progress, a ConstraintLayout root holding a LottieAnimationView with id
 * lavProgress. Callers can inflate through either overload or bind an existing tree. The binding
 * only exposes the animation view and the root, and leaves all playback calls to the caller
 * through lavProgress.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so if the view with this id is of another class, bind throws
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final LottieAnimationView lavProgress;

  private LayoutProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavProgress) {
    this.rootView = rootView;
    this.lavProgress = lavProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lavProgress;
      LottieAnimationView lavProgress = rootView.findViewById(id);
      if (lavProgress == null) {
        break missingId;
      }

      return new LayoutProgressBinding((ConstraintLayout) rootView, lavProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

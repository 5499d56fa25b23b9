/*
 * Gives typed access to the four child views of the fragment_splash layout, an anchor view and
 * three images, under a ConstraintLayout root. inflate builds the root and calls bind, or bind
 * takes a root directly. bind looks up the four IDs in order and either stores them all or throws
 * naming the first missing one.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class found under R.id.anchor.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPizza;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull ImageView ivImage, @NonNull ImageView ivLogo, @NonNull ImageView ivPizza) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivPizza = ivPizza;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; adding it to parent happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // anchor is checked first, so if it and an image are both missing, the message names anchor.
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPizza;
      ImageView ivPizza = rootView.findViewById(id);
      if (ivPizza == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, anchor, ivImage, ivLogo,
          ivPizza);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_item_info_social_network layout, whose root is a lone ImageView, so the binding
 * has no child fields and bind needs no ID lookups.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * The social network item only contains an icon.
 */
public final class ListItemInfoSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ListItemInfoSocialNetworkBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInfoSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInfoSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ImageView itself rather than parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.list_item_info_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInfoSocialNetworkBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with a NullPointerException whose message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView.
    return new ListItemInfoSocialNetworkBinding((ImageView) rootView);
  }
}

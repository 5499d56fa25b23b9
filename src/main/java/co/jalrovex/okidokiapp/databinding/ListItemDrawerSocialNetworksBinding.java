/*
 * Inflates or wraps the list_item_drawer_social_networks layout and keeps typed references to its
 * LinearLayout root and the LinearLayout child with ID llSocialNetworks. Both inflate overloads
 * end in bind, the only place the child is looked up, so a layout without that ID fails at bind
 * time rather than later when a caller reads the field.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemDrawerSocialNetworksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSocialNetworks;

  private ListItemDrawerSocialNetworksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSocialNetworks) {
    this.rootView = rootView;
    this.llSocialNetworks = llSocialNetworks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrawerSocialNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrawerSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the item root rather than parent, so
    // bind gets the right view; attaching is done by hand afterwards, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_drawer_social_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrawerSocialNetworksBinding bind(@NonNull View rootView) {
    LinearLayout llSocialNetworks = rootView.findViewById(R.id.llSocialNetworks);
    if (llSocialNetworks == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.llSocialNetworks);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListItemDrawerSocialNetworksBinding((LinearLayout) rootView, llSocialNetworks);
  }
}

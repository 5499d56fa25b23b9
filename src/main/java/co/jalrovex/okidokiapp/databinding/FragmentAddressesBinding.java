/*
 * Gives typed access to the addresses screen: an add-address image, a toolbar, an Epoxy recycler
 * view, and error and progress sections held as nested binding objects. inflate creates the layout
 * and delegates to bind. bind resolves every required child by id in a fixed order, wraps the
 * included sections as it goes, and either returns a fully populated holder or throws naming the
 * first missing id. All references are final, so they keep pointing at the views found at bind
 * time.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvAddresses;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddAddress, @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull EpoxyRecyclerView rvAddresses,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivAddAddress = ivAddAddress;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvAddresses = rvAddresses;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself.
    // When attachToParent is true the root is added here instead, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAddAddress;
      // findViewById searches rootView and all of its descendants, so these views need not be
      // direct children of the root.
      ImageView ivAddAddress = rootView.findViewById(id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // Wrapping happens between lookups. If ivAddAddress and layoutError exist but rvAddresses
      // does not, both nested bind calls have already run before the exception.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.rvAddresses;
      EpoxyRecyclerView rvAddresses = rootView.findViewById(id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has succeeded.
      return new FragmentAddressesBinding((ConstraintLayout) rootView, ivAddAddress,
          binding_layoutError, binding_layoutProgress, rvAddresses, toolbar);
    }
    // Example: with only toolbar missing, id equals R.id.toolbar here, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

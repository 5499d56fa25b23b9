/*
 * Holds typed references to the address-list screen: a toolbar, an Epoxy recycler view for the
 * addresses, and error and progress sections that are each wrapped in their own binding object.
 * The inflate overloads create the layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and fails on the first one it cannot find, naming it in the exception.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LayoutErrorBinding rather than View because bind wraps the found view with
   * LayoutErrorBinding.bind. The same holds for layoutProgress with LayoutProgressBinding.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvAddresses;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBinding layoutError, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull EpoxyRecyclerView rvAddresses, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while never attaching lets the inflater take layout parameters from it.
    // The attach flag is honoured afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // The error view is wrapped as soon as it is found, before the next lookup. Its nested bind
      // therefore runs even if a later required view turns out to be missing.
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

      return new FragmentAddressListBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_layoutProgress, rvAddresses, toolbar);
    }
    // id still holds the failing lookup, so the message names the first absent view in the order
    // layoutError, layoutProgress, rvAddresses, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the profile-orders layout into an object with fields for its empty, error and
 * progress sub-layouts, the orders list, a swipe-refresh container and a toolbar. Both inflate
 * overloads create the tree and hand it to bind. bind checks six ids in a fixed order and either
 * returns a fully filled instance or throws NullPointerException naming the first id it could not
 * find.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentProfileOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like layoutError and layoutProgress, this is a nested binding object rather than a raw view;
   * bind builds it from the view found under its id.
   */
  @NonNull
  public final LayoutEmptyListBinding layoutEmpty;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyListBinding layoutEmpty, @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull EpoxyRecyclerView rvOrders,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvOrders = rvOrders;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container-derived layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, and false defers attaching
    // to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first missing id. If layoutEmpty is present but layoutError is
    // missing, the break leaves id equal to R.id.layoutError and the later ids are never searched.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The sub-binding is built right away; if a later lookup fails it is dropped together with
      // the rest and nothing is returned.
      LayoutEmptyListBinding binding_layoutEmpty = LayoutEmptyListBinding.bind(layoutEmpty);

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.rvOrders;
      // Assigning the result casts it to EpoxyRecyclerView, so a view of another class under this
      // id throws ClassCastException rather than taking the missing-view path.
      EpoxyRecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, so every @NonNull field receives a
      // real object.
      return new FragmentProfileOrdersBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          binding_layoutError, binding_layoutProgress, rvOrders, srlRefresh, toolbar);
    }
    // Builds the message from the entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

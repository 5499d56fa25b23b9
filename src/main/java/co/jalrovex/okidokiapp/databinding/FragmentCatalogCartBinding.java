/*
 * Gives typed access to the catalog cart screen: a create-order button with its frame and progress
 * bar, a FixClickRecyclerView for the cart, a SwipeRefreshLayout, a toolbar, and error and
 * progress sections held as nested bindings. inflate builds the layout and passes its root to
 * bind. bind resolves the eight required ids in field order and wraps the two included sections as
 * it reaches them. It returns a complete holder or throws with the name of the first id it could
 * not find. The fields are final, so each keeps the view found at bind time.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.FixClickRecyclerView;

public final class FragmentCatalogCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final FrameLayout flCreateOrder;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final ProgressBar pbCreateOrder;

  /**
   * Typed as FixClickRecyclerView, so the view under rvCart is assigned to that type. A view of a
   * different class under this id fails the assignment.
   */
  @NonNull
  public final FixClickRecyclerView rvCart;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCatalogCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateOrder, @NonNull FrameLayout flCreateOrder,
      @NonNull LayoutErrorBinding layoutError, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull ProgressBar pbCreateOrder, @NonNull FixClickRecyclerView rvCart,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.flCreateOrder = flCreateOrder;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.pbCreateOrder = pbCreateOrder;
    this.rvCart = rvCart;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attaching is done here only when attachToParent is
    // true. A null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.fragment_catalog_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCreateOrder;
      Button btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.flCreateOrder;
      FrameLayout flCreateOrder = rootView.findViewById(id);
      if (flCreateOrder == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // Wrapped before the progress layout is looked up. If layoutProgress is later missing, this
      // nested bind has still run.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The same LayoutProgressBinding type as the other screens. pbCreateOrder below is a
      // separate plain ProgressBar, not part of this section.
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.pbCreateOrder;
      ProgressBar pbCreateOrder = rootView.findViewById(id);
      if (pbCreateOrder == null) {
        break missingId;
      }

      id = R.id.rvCart;
      FixClickRecyclerView rvCart = rootView.findViewById(id);
      if (rvCart == null) {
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

      // Reached only when all eight lookups succeed. The root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentCatalogCartBinding((ConstraintLayout) rootView, btnCreateOrder,
          flCreateOrder, binding_layoutError, binding_layoutProgress, pbCreateOrder, rvCart,
          srlRefresh, toolbar);
    }
    // Example: if srlRefresh and toolbar are both missing, id is R.id.srlRefresh, because the
    // break happens at that lookup, and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

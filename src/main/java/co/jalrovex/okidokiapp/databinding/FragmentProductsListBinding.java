/*
 * Inflates or wraps the products-list layout into one object that holds its root, an error
 * sub-binding, a progress sub-binding and the product list view. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required view once and builds the instance, so
 * callers read views from fields instead of searching again.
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
import co.jalrovex.okidokiapp.widget.FixClickRecyclerView;

public final class FragmentProductsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final FixClickRecyclerView rvProducts;

  private FragmentProductsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull FixClickRecyclerView rvProducts) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but never attached here, so it gets the parent's
    // layout parameters while bind still runs on this root; if attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before it breaks, so after a break id
    // names the first missing view, for example R.id.rvProducts when only the list is absent.
    missingId: {
      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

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

      id = R.id.rvProducts;
      FixClickRecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      return new FragmentProductsListBinding((ConstraintLayout) rootView, clContent,
          binding_layoutError, binding_layoutProgress, rvProducts);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing view and
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_category_products layout: the cart widget,
 * the product list, the toolbar, and nested error and progress bindings. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order and only then calls the private
 * constructor. If any id is not found, bind throws a NullPointerException naming that id instead
 * of returning a partly filled holder.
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
import co.jalrovex.okidokiapp.widget.CartWidget;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentCategoryProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartWidget cartWidget;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvProducts;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCategoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartWidget cartWidget, @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull EpoxyRecyclerView rvProducts,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartWidget = cartWidget;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens afterwards so the
    // inflated root is what reaches bind. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryProductsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cartWidget;
      CartWidget cartWidget = rootView.findViewById(id);
      if (cartWidget == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // The include root is wrapped by LayoutErrorBinding.bind, and the nested binding is what
      // gets stored.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.rvProducts;
      EpoxyRecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentCategoryProductsBinding((ConstraintLayout) rootView, cartWidget,
          binding_layoutError, binding_layoutProgress, rvProducts, toolbar);
    }
    // Example: with layoutError and layoutProgress present but rvProducts absent, the sequence
    // stops at rvProducts and toolbar is never searched. The message names rvProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

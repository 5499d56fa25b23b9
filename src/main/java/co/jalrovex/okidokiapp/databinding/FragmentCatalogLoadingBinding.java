/*
 * Holds typed references to the views of the fragment_catalog_loading layout. inflate builds the
 * view tree and always passes it to bind, which finds each required child by id and then calls the
 * private constructor. The content container is the root view itself, while the error and progress
 * areas are included layouts wrapped in their own binding types. A missing child stops binding
 * with a NullPointerException naming its id, so a caller gets either every reference set or no
 * instance.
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

public final class FragmentCatalogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvCategories;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCatalogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull EpoxyRecyclerView rvCategories,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent can supply layout parameters
    // while the call still returns the layout's own root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_catalog_loading, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogLoadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the block the error message can name
    // the exact view that was missing.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so clContent and rootView are the same object. A
      // root of any other type throws ClassCastException here.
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

      id = R.id.rvCategories;
      EpoxyRecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCatalogLoadingBinding((ConstraintLayout) rootView, clContent, binding_layoutError, binding_layoutProgress, rvCategories, toolbar);
    }
    // Reached only through a break. Lookups run in the order above, so the first missing id in
    // that order is reported. For example, with layoutError present and layoutProgress absent, the
    // message names layoutProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

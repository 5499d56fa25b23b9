/*
 * Gives typed access to the views of the fragment_rate_category layout: a toolbar, an Epoxy
 * recycler list, and two included sub-layouts kept as nested bindings. inflate creates the root
 * and passes it to bind, or a caller hands bind an existing root. bind checks four IDs in a fixed
 * order and either builds the instance or throws naming the first one absent.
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

public final class FragmentRateCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding over the included error layout rather than the raw view, built in
   * bind only after its root view is found.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding pbProgress;

  @NonNull
  public final EpoxyRecyclerView rvCategories;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRateCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBinding layoutError, @NonNull LayoutProgressBinding pbProgress,
      @NonNull EpoxyRecyclerView rvCategories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.pbProgress = pbProgress;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching to parent is done by
    // hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateCategoryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the throw after the block can report the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so a missing include is reported by its own ID
      // before any nested binding is made.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.pbProgress;
      View pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_pbProgress = LayoutProgressBinding.bind(pbProgress);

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

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new FragmentRateCategoryBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_pbProgress, rvCategories, toolbar);
    }
    // Example: with layoutError and pbProgress present but rvCategories absent, toolbar is never
    // searched and the message names rvCategories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the catalog screen: a progress container, a toolbar, and three included sections (content,
 * error and progress), each wrapped in its own binding class. The inflate overloads inflate the
 * layout and pass its root to bind. bind walks the ids in field order, creates each nested binding
 * as soon as its view is found, and throws with the first missing id's name. The result gives
 * callers direct final references instead of repeated lookups.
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

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Wrapped with FragmentCatalogLoadingBinding rather than a layout-specific binding named after
   * layoutContent. bind calls FragmentCatalogLoadingBinding.bind on the view found under this id.
   */
  @NonNull
  public final FragmentCatalogLoadingBinding layoutContent;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress,
      @NonNull FragmentCatalogLoadingBinding layoutContent,
      @NonNull LayoutErrorBinding layoutError, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout parameters come from the parent. addView then attaches
    // it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clProgress;
      ConstraintLayout clProgress = rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind runs right here, before layoutError, layoutProgress and toolbar are
      // checked. It has already run by the time any later lookup fails.
      FragmentCatalogLoadingBinding binding_layoutContent = FragmentCatalogLoadingBinding.bind(layoutContent);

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // clProgress and layoutProgress are separate required views with separate ids, and both must
      // exist for bind to succeed. The root is cast to ConstraintLayout.
      return new FragmentCatalogBinding((ConstraintLayout) rootView, clProgress, binding_layoutContent,
          binding_layoutError, binding_layoutProgress, toolbar);
    }
    // id holds the lookup that failed first, in the order clProgress, layoutContent, layoutError,
    // layoutProgress, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news list screen: a ConstraintLayout root with a refreshable Epoxy list, a toolbar and
 * three included sub-layouts for the empty, error and loading states. bind finds each included
 * layout's root by id and hands it to that sub-layout's own binding, so the result holds nested
 * bindings rather than raw views for the includes. The constructor only receives what was found;
 * one missing id stops the process with an exception naming it.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layouts are kept as their own binding objects, not as views; use each one's getRoot
   * to reach the included root.
   */
  @NonNull
  public final LayoutEmptyListBinding layoutEmpty;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyListBinding layoutEmpty, @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull EpoxyRecyclerView rvNews,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvNews = rvNews;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Included layouts take two steps: first find the included root by its id, then bind its
    // children through the nested bind. A null in the first step breaks out with id still set to
    // the include's id.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Any failure inside the nested bind is thrown straight from this call; the break-and-report
      // path below only covers nulls found in this method.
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

      id = R.id.rvNews;
      EpoxyRecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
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

      // The three nested bindings fill the include slots; the root cast throws ClassCastException
      // if the top view is not a ConstraintLayout.
      return new FragmentNewsBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          binding_layoutError, binding_layoutProgress, rvNews, srlRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

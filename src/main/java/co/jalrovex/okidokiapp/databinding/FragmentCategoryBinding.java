/*
 * Holds typed references to the views of the fragment_category layout, whose root is a
 * CoordinatorLayout with an app bar, collapsing toolbar, cart widget, slider list, tabs, toolbar
 * and pager. inflate creates the view tree and always ends in bind, which finds each child by id
 * in a fixed order and passes them all to the private constructor. The error and progress areas
 * come back as nested bindings over included layouts. Binding is all or nothing: the first id not
 * found ends it with a NullPointerException naming that id.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.CartWidget;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final CollapsingToolbarLayout cToolbar;

  @NonNull
  public final CartWidget cartWidget;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvSlider;

  @NonNull
  public final TabLayout tlCategoriesTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpCategories;

  private FragmentCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablToolbar, @NonNull CollapsingToolbarLayout cToolbar,
      @NonNull CartWidget cartWidget, @NonNull CoordinatorLayout clContent,
      @NonNull LayoutErrorBinding layoutError, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull EpoxyRecyclerView rvSlider, @NonNull TabLayout tlCategoriesTabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpCategories) {
    this.rootView = rootView;
    this.ablToolbar = ablToolbar;
    this.cToolbar = cToolbar;
    this.cartWidget = cartWidget;
    this.clContent = clContent;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvSlider = rvSlider;
    this.tlCategoriesTabs = tlCategoriesTabs;
    this.toolbar = toolbar;
    this.vpCategories = vpCategories;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root the parent's layout parameters. Because
    // attachToRoot is false, the call returns the root rather than the parent, and that root is
    // what bind receives.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. After any break it still holds the id that failed,
    // which the error message reports.
    int id;
    missingId: {
      id = R.id.ablToolbar;
      AppBarLayout ablToolbar = rootView.findViewById(id);
      if (ablToolbar == null) {
        break missingId;
      }

      id = R.id.cToolbar;
      CollapsingToolbarLayout cToolbar = rootView.findViewById(id);
      if (cToolbar == null) {
        break missingId;
      }

      id = R.id.cartWidget;
      CartWidget cartWidget = rootView.findViewById(id);
      if (cartWidget == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so clContent is rootView itself and can never
      // be reported missing. A root that is not a CoordinatorLayout throws ClassCastException
      // here, after the three earlier lookups have succeeded.
      CoordinatorLayout clContent = (CoordinatorLayout) rootView;

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // The found view is passed to LayoutErrorBinding.bind, and the field stores the returned
      // nested binding rather than the raw view.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.rvSlider;
      EpoxyRecyclerView rvSlider = rootView.findViewById(id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.id.tlCategoriesTabs;
      TabLayout tlCategoriesTabs = rootView.findViewById(id);
      if (tlCategoriesTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // vpCategories is checked last, so it is reported missing only when every earlier view,
      // including toolbar, was found.
      id = R.id.vpCategories;
      ViewPager2 vpCategories = rootView.findViewById(id);
      if (vpCategories == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((CoordinatorLayout) rootView, ablToolbar, cToolbar,
          cartWidget, clContent, binding_layoutError, binding_layoutProgress, rvSlider,
          tlCategoriesTabs, toolbar, vpCategories);
    }
    // Example: if cartWidget is absent, id still holds R.id.cartWidget and the later lookups never
    // run. The message then ends with that id's full resource name, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_product_search layout: a ConstraintLayout root, five child views found by id,
 * and two included layouts, each held in its own binding, LayoutErrorBinding and
 * LayoutProgressBinding. bind looks the children up in field order and builds each nested binding
 * as soon as its view is found. It throws with the resource name of the first missing id. Both
 * inflate overloads end in bind.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.CartWidget;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartWidget cartWidget;

  @NonNull
  public final View divider;

  /**
   * Holds a LayoutErrorBinding built from the view with id layoutErrorSearch, not the view itself;
   * layoutProgressSearch below is held the same way with LayoutProgressBinding.
   */
  @NonNull
  public final LayoutErrorBinding layoutErrorSearch;

  @NonNull
  public final LayoutProgressBinding layoutProgressSearch;

  /**
   * EpoxyRecyclerView comes from the Epoxy library. The lookup casts to it, so a plain
   * RecyclerView with this id would throw ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView rvSearch;

  /**
   * This is the androidx.appcompat SearchView, not the platform android.widget.SearchView, and the
   * cast in bind rejects the latter.
   */
  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final Toolbar toolbarSearch;

  /**
   * Parameter order matches the single call at the end of bind, which passes the arguments by
   * position.
   */
  private FragmentProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartWidget cartWidget, @NonNull View divider,
      @NonNull LayoutErrorBinding layoutErrorSearch,
      @NonNull LayoutProgressBinding layoutProgressSearch, @NonNull EpoxyRecyclerView rvSearch,
      @NonNull SearchView svSearch, @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.cartWidget = cartWidget;
    this.divider = divider;
    this.layoutErrorSearch = layoutErrorSearch;
    this.layoutProgressSearch = layoutProgressSearch;
    this.rvSearch = rvSearch;
    this.svSearch = svSearch;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled below with addView; a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cartWidget;
      CartWidget cartWidget = rootView.findViewById(id);
      if (cartWidget == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutErrorSearch;
      // Fetched as a plain View because only its presence is checked here; LayoutErrorBinding.bind
      // then wraps it before the next lookup.
      View layoutErrorSearch = rootView.findViewById(id);
      if (layoutErrorSearch == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutErrorSearch = LayoutErrorBinding.bind(layoutErrorSearch);

      id = R.id.layoutProgressSearch;
      View layoutProgressSearch = rootView.findViewById(id);
      if (layoutProgressSearch == null) {
        break missingId;
      }
      // Also built immediately, so both nested bindings exist before rvSearch is looked up.
      LayoutProgressBinding binding_layoutProgressSearch = LayoutProgressBinding.bind(layoutProgressSearch);

      id = R.id.rvSearch;
      EpoxyRecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = rootView.findViewById(id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      Toolbar toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root other than a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentProductSearchBinding((ConstraintLayout) rootView, cartWidget, divider,
          binding_layoutErrorSearch, binding_layoutProgressSearch, rvSearch, svSearch,
          toolbarSearch);
    }
    // For example, if rvSearch is absent, id still holds R.id.rvSearch and the message ends with
    // co.jalrovex.okidokiapp:id/rvSearch; svSearch and toolbarSearch are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_streets_search layout: a RelativeLayout root holding an Epoxy
 * recycler list and a SearchView. inflate creates the root and passes it to bind. bind uses the
 * root itself for rvSearch, then looks up the two child IDs and throws naming the first one
 * missing.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentStreetsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rvSearch;

  @NonNull
  public final EpoxyRecyclerView rvStreets;

  @NonNull
  public final SearchView searchView;

  private FragmentStreetsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvSearch, @NonNull EpoxyRecyclerView rvStreets,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.rvSearch = rvSearch;
    this.rvStreets = rvStreets;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_streets_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for rvSearch, so it can never be the reported missing ID; this cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rvSearch = (RelativeLayout) rootView;

      id = R.id.rvStreets;
      EpoxyRecyclerView rvStreets = rootView.findViewById(id);
      if (rvStreets == null) {
        break missingId;
      }

      id = R.id.searchView;
      // Typed as the AndroidX appcompat SearchView, so a framework SearchView under this ID would
      // fail the cast.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentStreetsSearchBinding((RelativeLayout) rootView, rvSearch, rvStreets,
          searchView);
    }
    // Only rvStreets or searchView can be named here, and rvStreets is named when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

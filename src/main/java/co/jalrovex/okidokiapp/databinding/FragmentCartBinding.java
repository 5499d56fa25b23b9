/*
 * Holds typed references to the cart screen: an app bar, a coordinator content area, a collapsing
 * toolbar layout, a tab strip, a toolbar and a ViewPager2 for the cart pages. None of these are
 * wrapped in nested bindings, and every one is required. inflate builds the layout and passes its
 * root to bind, which looks up the six ids in field order. bind either returns a complete holder
 * or throws, naming the first id that is absent.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout clTabs;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpCart;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablToolbar, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout clTabs, @NonNull TabLayout tlTabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpCart) {
    this.rootView = rootView;
    this.ablToolbar = ablToolbar;
    this.clContent = clContent;
    this.clTabs = clTabs;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.vpCart = vpCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the layout root. Attaching with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views can sit at any
      // depth inside the layout.
      id = R.id.ablToolbar;
      AppBarLayout ablToolbar = rootView.findViewById(id);
      if (ablToolbar == null) {
        break missingId;
      }

      id = R.id.clContent;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTabs;
      CollapsingToolbarLayout clTabs = rootView.findViewById(id);
      if (clTabs == null) {
        break missingId;
      }

      id = R.id.tlTabs;
      TabLayout tlTabs = rootView.findViewById(id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpCart;
      ViewPager2 vpCart = rootView.findViewById(id);
      if (vpCart == null) {
        break missingId;
      }

      // All six views were found, so every field is non-null. The root must still be a
      // ConstraintLayout, or the cast throws.
      return new FragmentCartBinding((ConstraintLayout) rootView, ablToolbar, clContent, clTabs,
          tlTabs, toolbar, vpCart);
    }
    // id is whichever of the six was being looked up when the break happened. For example, if
    // tlTabs and vpCart are both missing, only tlTabs appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main screen layout, whose root is a DrawerLayout holding a cart widget and two frame
 * containers. The inflate overloads build the view tree and hand it to bind, which finds each
 * child by id and either builds the instance or throws an exception naming the first child it
 * could not find.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.CartWidget;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CartWidget cartWidget;

  /**
   * This is the same object as the root: bind takes it straight from rootView, not by id lookup,
   * so getRoot and this field both reach one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flDrawerContainer;

  @NonNull
  public final FrameLayout flDrawerScreensContainer;

  private FragmentMainBinding(@NonNull DrawerLayout rootView, @NonNull CartWidget cartWidget,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flDrawerContainer,
      @NonNull FrameLayout flDrawerScreensContainer) {
    this.rootView = rootView;
    this.cartWidget = cartWidget;
    this.drawerLayout = drawerLayout;
    this.flDrawerContainer = flDrawerContainer;
    this.flDrawerScreensContainer = flDrawerScreensContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so inflation only borrows the parent's layout
    // params; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cartWidget;
      CartWidget cartWidget = rootView.findViewById(id);
      if (cartWidget == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used; if the root is not a
      // DrawerLayout, this cast throws ClassCastException before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flDrawerContainer;
      FrameLayout flDrawerContainer = rootView.findViewById(id);
      if (flDrawerContainer == null) {
        break missingId;
      }

      id = R.id.flDrawerScreensContainer;
      FrameLayout flDrawerScreensContainer = rootView.findViewById(id);
      if (flDrawerScreensContainer == null) {
        break missingId;
      }

      return new FragmentMainBinding((DrawerLayout) rootView, cartWidget, drawerLayout,
          flDrawerContainer, flDrawerScreensContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the profile layout into one object whose fields hold its root, a tab strip, a toolbar and
 * a view pager. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the three views in a fixed order and throws on the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlProfileTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpProfile;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlProfileTabs, @NonNull Toolbar toolbar, @NonNull ViewPager vpProfile) {
    this.rootView = rootView;
    this.tlProfileTabs = tlProfileTabs;
    this.toolbar = toolbar;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.tlProfileTabs;
      // The result of findViewById is cast to TabLayout when it is assigned, so a view with this
      // id but of another type throws ClassCastException instead of breaking out.
      TabLayout tlProfileTabs = rootView.findViewById(id);
      if (tlProfileTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager vpProfile = rootView.findViewById(id);
      if (vpProfile == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, tlProfileTabs, toolbar,
          vpProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

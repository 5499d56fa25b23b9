/*
 * Binds the info screen layout, whose root is a RelativeLayout. It holds a toolbar, title and
 * subtitle texts, two buttons, a pizzeria section with a map and an Epoxy list, social network
 * rows and one included list-item layout. inflate builds R.layout.fragment_info and passes the
 * root to bind. bind resolves thirteen references in a fixed order and throws a
 * NullPointerException naming the first missing ID. layoutFake is exposed as a
 * ListItemPizzeriaBinding rather than a raw view.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.ScrollViewAwareMapView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final ConstraintLayout clPizzerias;

  @NonNull
  public final ImageView ivIcons;

  /**
   * Holds a nested binding over an included view, so that layout's children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ListItemPizzeriaBinding layoutFake;

  /**
   * Declared as ConstraintLayout, so the element with this ID must be a ConstraintLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llIg;

  @NonNull
  public final LinearLayout llSocialNetworks;

  /**
   * Uses the app's own ScrollViewAwareMapView type, so bind requires that class, or a subclass, at
   * this ID.
   */
  @NonNull
  public final ScrollViewAwareMapView mapView;

  @NonNull
  public final EpoxyRecyclerView rvPizzerias;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once each argument has passed its null check.
   */
  private FragmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContactUs, @NonNull MaterialButton btnRate,
      @NonNull ConstraintLayout clPizzerias, @NonNull ImageView ivIcons,
      @NonNull ListItemPizzeriaBinding layoutFake, @NonNull ConstraintLayout llIg,
      @NonNull LinearLayout llSocialNetworks, @NonNull ScrollViewAwareMapView mapView,
      @NonNull EpoxyRecyclerView rvPizzerias, @NonNull NestedScrollView svContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnRate = btnRate;
    this.clPizzerias = clPizzerias;
    this.ivIcons = ivIcons;
    this.layoutFake = layoutFake;
    this.llIg = llIg;
    this.llSocialNetworks = llSocialNetworks;
    this.mapView = mapView;
    this.rvPizzerias = rvPizzerias;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed as the root, the view inflate created or the one given to
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies LayoutParams for the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so a break leaves the missing view's ID for
    // the message after the block. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.btnContactUs;
      MaterialButton btnContactUs = rootView.findViewById(id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialButton btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.clPizzerias;
      ConstraintLayout clPizzerias = rootView.findViewById(id);
      if (clPizzerias == null) {
        break missingId;
      }

      id = R.id.ivIcons;
      ImageView ivIcons = rootView.findViewById(id);
      if (ivIcons == null) {
        break missingId;
      }

      id = R.id.layoutFake;
      // Found as a plain View and null-checked before wrapping, so a missing include is reported
      // by its own ID.
      View layoutFake = rootView.findViewById(id);
      if (layoutFake == null) {
        break missingId;
      }
      // Any exception ListItemPizzeriaBinding.bind throws propagates out of this method.
      ListItemPizzeriaBinding binding_layoutFake = ListItemPizzeriaBinding.bind(layoutFake);

      id = R.id.llIg;
      ConstraintLayout llIg = rootView.findViewById(id);
      if (llIg == null) {
        break missingId;
      }

      id = R.id.llSocialNetworks;
      LinearLayout llSocialNetworks = rootView.findViewById(id);
      if (llSocialNetworks == null) {
        break missingId;
      }

      id = R.id.mapView;
      ScrollViewAwareMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvPizzerias;
      EpoxyRecyclerView rvPizzerias = rootView.findViewById(id);
      if (rvPizzerias == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast to RelativeLayout here,
      // and a root of another type throws ClassCastException.
      return new FragmentInfoBinding((RelativeLayout) rootView, btnContactUs, btnRate, clPizzerias,
          ivIcons, binding_layoutFake, llIg, llSocialNetworks, mapView, rvPizzerias, svContent,
          toolbar, tvSubtitle, tvTitle);
    }
    // For example, a missing tvTitle gives "Missing required view with ID:
    // co.jalrovex.okidokiapp:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

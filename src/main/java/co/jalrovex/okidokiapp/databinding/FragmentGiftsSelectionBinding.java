/*
 * Binds the gift selection layout: a toolbar, a ViewPager, left and right image buttons, a divider
 * and a done button under a ConstraintLayout root. inflate builds
 * R.layout.fragment_gifts_selection and hands the root to bind. bind searches for each of the six
 * views in order and throws NullPointerException with the resource name of the first one absent.
 * References are final and assigned once in the private constructor.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentGiftsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpGiftSelection;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private FragmentGiftsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight,
      @NonNull View divider, @NonNull Toolbar toolbar, @NonNull ViewPager vpGiftSelection) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.divider = divider;
    this.toolbar = toolbar;
    this.vpGiftSelection = vpGiftSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_gifts_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves the failing ID for the error
    // below. The order is btnDone, btnLeft, btnRight, divider, toolbar, then vpGiftSelection, and
    // only the first miss is reported.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpGiftSelection;
      ViewPager vpGiftSelection = rootView.findViewById(id);
      if (vpGiftSelection == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentGiftsSelectionBinding((ConstraintLayout) rootView, btnDone, btnLeft,
          btnRight, divider, toolbar, vpGiftSelection);
    }
    // For example, a layout lacking vpGiftSelection gives "Missing required view with ID:
    // co.jalrovex.okidokiapp:id/vpGiftSelection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

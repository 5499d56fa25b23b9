/*
 * Inflates the list_item_catalog_popular_slider layout, rooted in a ConstraintLayout, and exposes
 * ten child views, a TagView among them, as public final fields. An instance comes from either
 * inflate overload or from bind on a view that is already inflated. All three routes end in bind,
 * which resolves the children in a fixed order and throws if any is absent.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.TagView;

import com.google.android.material.button.MaterialButton;

/**
 * Every field is set once in the private constructor, so the static factories are the only way to
 * get an instance, and the references never change afterwards.
 */
public final class ListItemCatalogPopularSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCartControl;

  @NonNull
  public final RelativeLayout rlAddToCart;

  @NonNull
  public final TagView tgvTags;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  private ListItemCatalogPopularSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ImageButton btnDecrease,
      @NonNull ImageButton btnIncrease, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCartControl, @NonNull RelativeLayout rlAddToCart,
      @NonNull TagView tgvTags, @NonNull TextView tvCartCount, @NonNull TextView tvName,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.ivImage = ivImage;
    this.llCartControl = llCartControl;
    this.rlAddToCart = rlAddToCart;
    this.tgvTags = tgvTags;
    this.tvCartCount = tvCartCount;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogPopularSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogPopularSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the call would return the parent, not the root
    // that bind must receive. Passing the parent still lets it produce layout params.
    View root = inflater.inflate(R.layout.list_item_catalog_popular_slider, parent, false);
    if (attachToParent) {
      // parent is nullable, yet this branch dereferences it, so attachToParent true needs a
      // non-null parent or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogPopularSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one exit for all ten checks. A null lookup breaks out with id holding
    // that view's ID and skips the constructor. Lookups run in field order, so if btnIncrease and
    // tvName are both absent, only btnIncrease is reported.
    missingId: {
      id = R.id.btnAddToCart;
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      ImageButton btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageButton btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCartControl;
      LinearLayout llCartControl = rootView.findViewById(id);
      if (llCartControl == null) {
        break missingId;
      }

      id = R.id.rlAddToCart;
      RelativeLayout rlAddToCart = rootView.findViewById(id);
      if (rlAddToCart == null) {
        break missingId;
      }

      id = R.id.tgvTags;
      // The generic findViewById result is cast to TagView at this assignment. A view with this ID
      // but of another type raises ClassCastException, not the missing-ID error.
      TagView tgvTags = rootView.findViewById(id);
      if (tgvTags == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ListItemCatalogPopularSliderBinding((ConstraintLayout) rootView, btnAddToCart,
          btnDecrease, btnIncrease, ivImage, llCartControl, rlAddToCart, tgvTags, tvCartCount,
          tvName, tvWeight);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

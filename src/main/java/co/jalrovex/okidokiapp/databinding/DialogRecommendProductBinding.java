/*
 * Binds the dialog_recommend_product layout to typed fields. inflate builds the view tree and bind
 * collects its parts: the add-to-cart text, price and root containers, image, title row, name, new
 * and old prices, timer and background. Nine of these are found by id. llRoot is the root view
 * itself, so it and getRoot return the same object. bind checks views in declaration order and
 * throws on the first missing id. If every id is found, it passes everything to the private
 * constructor.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class DialogRecommendProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or subclass,
   * whatever it looks like on screen.
   */
  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the same LinearLayout instance that getRoot returns; bind assigns it from the root
   * rather than by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View viewBackground;

  /**
   * Receives the root twice, once as rootView and once as llRoot, both pointing to the same view.
   */
  private DialogRecommendProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddToCart, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImage, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTitle, @NonNull TextView tvName, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvTimer, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.clPrice = clPrice;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTimer = tvTimer;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached manually below. If attachToParent
    // is true, parent cannot be null.
    View root = inflater.inflate(R.layout.dialog_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendProductBinding bind(@NonNull View rootView) {
    // Lookup order decides which missing id is reported: for instance, with both ivImage and
    // tvTimer absent, ivImage is named.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      TextView btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No id lookup and no null check here. A root that is not a LinearLayout throws
      // ClassCastException at this point, after the first four lookups have passed and before
      // llTitle is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // Typed as View, so any element class with this id is accepted.
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // The same root cast appears again; it succeeds here because the cast for llRoot already
      // passed.
      return new DialogRecommendProductBinding((LinearLayout) rootView, btnAddToCart, clPrice,
          clRoot, ivImage, llRoot, llTitle, tvName, tvNewPrice, tvOldPrice, tvTimer,
          viewBackground);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

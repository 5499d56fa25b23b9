/*
 * Holds a recommended-product card with a CardView root: an add-to-cart MaterialButton, a product
 * image, a name text and a weight text. inflate creates the card and hands it to bind. bind
 * resolves the four children in the order the fields are declared, and builds the holder only
 * after all of them are found. Any missing child ends binding with a NullPointerException that
 * names it.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;

public final class ListItemCartRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWeight;

  private ListItemCartRecommendedProductBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ImageView ivImage,
      @NonNull TextView tvProductName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivImage = ivImage;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; adding to parent happens below and only when requested,
    // which requires parent to be non-null then.
    View root = inflater.inflate(R.layout.list_item_cart_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartRecommendedProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so when a lookup breaks out, id always holds the
    // ID just tried. For example, if the button and image resolve but tvProductName does not, the
    // throw reports R.id.tvProductName and tvWeight is never searched.
    missingId: {
      id = R.id.btnAddToCart;
      // The generic findViewById infers MaterialButton from the assignment. A view with this ID of
      // another class causes ClassCastException instead of a null.
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is then cast to CardView.
      return new ListItemCartRecommendedProductBinding((CardView) rootView, btnAddToCart, ivImage,
          tvProductName, tvWeight);
    }
    // Only the first missing ID is reported, even when later ones would also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

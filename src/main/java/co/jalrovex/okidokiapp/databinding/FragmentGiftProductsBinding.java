/*
 * Binds the gift products layout, which holds an Epoxy list and a text view for the gift name.
 * inflate builds R.layout.fragment_gift_products and passes the root to bind. bind looks up both
 * views and throws a NullPointerException naming the first ID it cannot find. The fields are final
 * and set only through the private constructor.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentGiftProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvGiftProducts;

  @NonNull
  public final TextView tvGiftName;

  private FragmentGiftProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvGiftProducts, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.rvGiftProducts = rvGiftProducts;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens below, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_gift_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID being searched, so a break leaves the missing one for the error message.
    // rvGiftProducts is checked before tvGiftName.
    missingId: {
      id = R.id.rvGiftProducts;
      EpoxyRecyclerView rvGiftProducts = rootView.findViewById(id);
      if (rvGiftProducts == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // type throws ClassCastException here.
      return new FragmentGiftProductsBinding((ConstraintLayout) rootView, rvGiftProducts,
          tvGiftName);
    }
    // For example, a missing tvGiftName gives "Missing required view with ID:
    // co.jalrovex.okidokiapp:id/tvGiftName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

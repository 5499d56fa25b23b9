/*
 * Holds direct references to the four views of an address card whose root is a CardView: a
 * container layout, an edit icon, a radio button and a details text. inflate builds the view tree
 * and passes it to bind. bind resolves every child before it constructs the holder, so any
 * instance it returns has all four fields set.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemAddressItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RadioButton rbAddress;

  @NonNull
  public final TextView tvAddressDetails;

  private ListItemAddressItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivEdit,
      @NonNull RadioButton rbAddress, @NonNull TextView tvAddressDetails) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivEdit = ivEdit;
    this.rbAddress = rbAddress;
    this.tvAddressDetails = tvAddressDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match it; adding to the parent is done by hand
    // below when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks out with id left on that view's
    // ID. The exception therefore names only the first missing view. For example, if clAddress is
    // found but ivEdit is not, id is R.id.ivEdit at the throw, and rbAddress and tvAddressDetails
    // are never searched.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rbAddress;
      // findViewById is generic, so if a view with this ID exists but is not a RadioButton, the
      // assignment throws ClassCastException rather than returning null.
      RadioButton rbAddress = rootView.findViewById(id);
      if (rbAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = rootView.findViewById(id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root is of another type fails here, after all
      // four children were found.
      return new ListItemAddressItemBinding((CardView) rootView, clAddress, ivEdit, rbAddress,
          tvAddressDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

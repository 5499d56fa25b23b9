/*
 * Gives typed access to a pizzeria card. inflate builds list_item_pizzeria and passes its root to
 * bind, which finds the route button and six text views by id under that root and stores them in
 * final fields. Whatever view is passed to bind must be a LinearLayout holding all seven ids.
 * Lookups run in field order and stop at the first missing one.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * Binding for list_item_pizzeria, a pizzeria card; fragment_info also includes it as layoutFake,
 * so its ids are looked up under the include's root.
 */
public final class ListItemPizzeriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRoute;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickupPhone;

  @NonNull
  public final TextView tvPickupTitle;

  @NonNull
  public final TextView tvPickupWorkingHours;

  @NonNull
  public final TextView tvWorkingHours;

  /**
   * Private: instances come from bind once all seven views are found.
   */
  private ListItemPizzeriaBinding(@NonNull LinearLayout rootView, @NonNull Button btnRoute,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPickupPhone,
      @NonNull TextView tvPickupTitle, @NonNull TextView tvPickupWorkingHours,
      @NonNull TextView tvWorkingHours) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPickupPhone = tvPickupPhone;
    this.tvPickupTitle = tvPickupTitle;
    this.tvPickupWorkingHours = tvPickupWorkingHours;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzeriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzeriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the card itself and bind works on it.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pizzeria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzeriaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the failure message below can name it. With btnRoute
      // absent, the error names btnRoute even if later views are missing too.
      id = R.id.btnRoute;
      Button btnRoute = rootView.findViewById(id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPickupPhone;
      TextView tvPickupPhone = rootView.findViewById(id);
      if (tvPickupPhone == null) {
        break missingId;
      }

      id = R.id.tvPickupTitle;
      TextView tvPickupTitle = rootView.findViewById(id);
      if (tvPickupTitle == null) {
        break missingId;
      }

      id = R.id.tvPickupWorkingHours;
      TextView tvPickupWorkingHours = rootView.findViewById(id);
      if (tvPickupWorkingHours == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextView tvWorkingHours = rootView.findViewById(id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type ends in ClassCastException rather than the
      // missing-view error.
      return new ListItemPizzeriaBinding((LinearLayout) rootView, btnRoute, tvAddress, tvName,
          tvPickupPhone, tvPickupTitle, tvPickupWorkingHours, tvWorkingHours);
    }
    // getResourceName gives the full name of the missing id, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

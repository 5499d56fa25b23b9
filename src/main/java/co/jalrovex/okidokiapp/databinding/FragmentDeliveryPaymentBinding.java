/*
 * Holds typed references to the views of the fragment_delivery_payment layout: a list, a toolbar,
 * and nested error and progress bindings, the error one built from the view with id
 * layoutErrorDeliver. inflate creates the tree and hands it to bind, which finds the four children
 * by id in a fixed order before calling the private constructor. The first id that cannot be found
 * stops bind with a NullPointerException naming it, so no instance ever exists with a missing
 * reference.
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

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentDeliveryPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutErrorBinding layoutErrorDeliver;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final EpoxyRecyclerView rvDeliverPayment;

  @NonNull
  public final Toolbar toolbarDeliverPayment;

  private FragmentDeliveryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBinding layoutErrorDeliver,
      @NonNull LayoutProgressBinding layoutProgress,
      @NonNull EpoxyRecyclerView rvDeliverPayment, @NonNull Toolbar toolbarDeliverPayment) {
    this.rootView = rootView;
    this.layoutErrorDeliver = layoutErrorDeliver;
    this.layoutProgress = layoutProgress;
    this.rvDeliverPayment = rvDeliverPayment;
    this.toolbarDeliverPayment = toolbarDeliverPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, and the
    // parent still supplies layout parameters. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_delivery_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPaymentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.layoutErrorDeliver;
      View layoutErrorDeliver = rootView.findViewById(id);
      if (layoutErrorDeliver == null) {
        break missingId;
      }
      // The nested binding returned by LayoutErrorBinding.bind is kept instead of the raw include
      // view.
      LayoutErrorBinding binding_layoutErrorDeliver = LayoutErrorBinding.bind(layoutErrorDeliver);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.rvDeliverPayment;
      EpoxyRecyclerView rvDeliverPayment = rootView.findViewById(id);
      if (rvDeliverPayment == null) {
        break missingId;
      }

      // The toolbar is looked up as toolbarDeliverPayment, not toolbar, and it is checked last.
      id = R.id.toolbarDeliverPayment;
      Toolbar toolbarDeliverPayment = rootView.findViewById(id);
      if (toolbarDeliverPayment == null) {
        break missingId;
      }

      return new FragmentDeliveryPaymentBinding((ConstraintLayout) rootView,
          binding_layoutErrorDeliver, binding_layoutProgress, rvDeliverPayment,
          toolbarDeliverPayment);
    }
    // Example: if rvDeliverPayment is missing, the toolbar lookup is skipped and the message names
    // rvDeliverPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

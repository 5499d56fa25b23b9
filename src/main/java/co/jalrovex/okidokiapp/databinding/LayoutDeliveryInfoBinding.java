/*
 * Wraps the layout_delivery_info layout, a ConstraintLayout, in an object exposing typed
 * references to twenty child views and one nested binding. bind searches the root for each view by
 * id in a fixed order and stops at the first one that is missing. The view found for the included
 * block is handed to that block's own bind, so its children are reached through the nested object
 * rather than through fields here. The inflate overloads only create the view tree and then
 * delegate to bind, so both entry points apply the same checks.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a View subclass with no drawing of its own, so findViewById
   * finds it like any other view.
   */
  @NonNull
  public final Barrier barrierDeliveryAddress;

  @NonNull
  public final Button btnReloadDeliveryAddress;

  @NonNull
  public final Button btnReloadDeliveryDates;

  @NonNull
  public final Button btnReloadDeliveryTimes;

  @NonNull
  public final TextInputEditText etDeliveryDate;

  @NonNull
  public final TextInputEditText etDeliveryTime;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * the three Group fields affect several views at once.
   */
  @NonNull
  public final Group groupAddressError;

  @NonNull
  public final Group groupDeliveryDateError;

  @NonNull
  public final Group groupDeliveryTimeError;

  /**
   * This field holds a binding object, not a view. Its root is the view with id
   * R.id.layoutPlaceOrderBlocked, and its child references come from that class's own bind.
   */
  @NonNull
  public final LayoutPlaceOrderPreorderBlockedBinding layoutPlaceOrderBlocked;

  @NonNull
  public final ProgressBar pbDeliveryAddress;

  @NonNull
  public final ProgressBar pbDeliveryDateProgress;

  @NonNull
  public final ProgressBar pbDeliveryTimeProgress;

  @NonNull
  public final EpoxyRecyclerView rvDeliveryAddress;

  @NonNull
  public final TextInputLayout tilDeliveryDate;

  @NonNull
  public final TextInputLayout tilDeliveryTime;

  @NonNull
  public final TextView tvDeliveryAddressError;

  @NonNull
  public final TextView tvDeliveryAddressTitle;

  @NonNull
  public final TextView tvDeliveryDatesError;

  @NonNull
  public final TextView tvDeliveryTimeDescription;

  @NonNull
  public final TextView tvDeliveryTimesError;

  /**
   * The parameters must be given in the same order as in the call in bind. The constructor takes
   * three Buttons, two ProgressBar pairs and five TextViews of the same type, so a swapped
   * argument would still compile but would store the wrong view in a field.
   */
  private LayoutDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDeliveryAddress, @NonNull Button btnReloadDeliveryAddress,
      @NonNull Button btnReloadDeliveryDates, @NonNull Button btnReloadDeliveryTimes,
      @NonNull TextInputEditText etDeliveryDate, @NonNull TextInputEditText etDeliveryTime,
      @NonNull Group groupAddressError, @NonNull Group groupDeliveryDateError,
      @NonNull Group groupDeliveryTimeError,
      @NonNull LayoutPlaceOrderPreorderBlockedBinding layoutPlaceOrderBlocked,
      @NonNull ProgressBar pbDeliveryAddress, @NonNull ProgressBar pbDeliveryDateProgress,
      @NonNull ProgressBar pbDeliveryTimeProgress, @NonNull EpoxyRecyclerView rvDeliveryAddress,
      @NonNull TextInputLayout tilDeliveryDate, @NonNull TextInputLayout tilDeliveryTime,
      @NonNull TextView tvDeliveryAddressError, @NonNull TextView tvDeliveryAddressTitle,
      @NonNull TextView tvDeliveryDatesError, @NonNull TextView tvDeliveryTimeDescription,
      @NonNull TextView tvDeliveryTimesError) {
    this.rootView = rootView;
    this.barrierDeliveryAddress = barrierDeliveryAddress;
    this.btnReloadDeliveryAddress = btnReloadDeliveryAddress;
    this.btnReloadDeliveryDates = btnReloadDeliveryDates;
    this.btnReloadDeliveryTimes = btnReloadDeliveryTimes;
    this.etDeliveryDate = etDeliveryDate;
    this.etDeliveryTime = etDeliveryTime;
    this.groupAddressError = groupAddressError;
    this.groupDeliveryDateError = groupDeliveryDateError;
    this.groupDeliveryTimeError = groupDeliveryTimeError;
    this.layoutPlaceOrderBlocked = layoutPlaceOrderBlocked;
    this.pbDeliveryAddress = pbDeliveryAddress;
    this.pbDeliveryDateProgress = pbDeliveryDateProgress;
    this.pbDeliveryTimeProgress = pbDeliveryTimeProgress;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.tilDeliveryDate = tilDeliveryDate;
    this.tilDeliveryTime = tilDeliveryTime;
    this.tvDeliveryAddressError = tvDeliveryAddressError;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryDatesError = tvDeliveryDatesError;
    this.tvDeliveryTimeDescription = tvDeliveryTimeDescription;
    this.tvDeliveryTimesError = tvDeliveryTimesError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null as the parent means the root view gets no layout parameters from a parent, so its
   * own layout_ attributes are not applied until some container adds it.
   */
  @NonNull
  public static LayoutDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added with addView only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after any break, the code below knows which view
    // was absent. The lookups run in declaration order, so the message reports only the first
    // missing id, even when several are absent.
    int id;
    missingId: {
      id = R.id.barrierDeliveryAddress;
      Barrier barrierDeliveryAddress = rootView.findViewById(id);
      if (barrierDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.btnReloadDeliveryAddress;
      Button btnReloadDeliveryAddress = rootView.findViewById(id);
      if (btnReloadDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.btnReloadDeliveryDates;
      Button btnReloadDeliveryDates = rootView.findViewById(id);
      if (btnReloadDeliveryDates == null) {
        break missingId;
      }

      id = R.id.btnReloadDeliveryTimes;
      Button btnReloadDeliveryTimes = rootView.findViewById(id);
      if (btnReloadDeliveryTimes == null) {
        break missingId;
      }

      id = R.id.etDeliveryDate;
      TextInputEditText etDeliveryDate = rootView.findViewById(id);
      if (etDeliveryDate == null) {
        break missingId;
      }

      id = R.id.etDeliveryTime;
      TextInputEditText etDeliveryTime = rootView.findViewById(id);
      if (etDeliveryTime == null) {
        break missingId;
      }

      id = R.id.groupAddressError;
      Group groupAddressError = rootView.findViewById(id);
      if (groupAddressError == null) {
        break missingId;
      }

      id = R.id.groupDeliveryDateError;
      Group groupDeliveryDateError = rootView.findViewById(id);
      if (groupDeliveryDateError == null) {
        break missingId;
      }

      id = R.id.groupDeliveryTimeError;
      Group groupDeliveryTimeError = rootView.findViewById(id);
      if (groupDeliveryTimeError == null) {
        break missingId;
      }

      // This view is found as a plain View, because the nested binding's bind needs only a root
      // view and checks its own children.
      id = R.id.layoutPlaceOrderBlocked;
      View layoutPlaceOrderBlocked = rootView.findViewById(id);
      if (layoutPlaceOrderBlocked == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence. Anything it throws leaves this method
      // before pbDeliveryAddress and the later views are looked up, and such an exception carries
      // the nested class's message rather than the one built below.
      LayoutPlaceOrderPreorderBlockedBinding binding_layoutPlaceOrderBlocked = LayoutPlaceOrderPreorderBlockedBinding.bind(layoutPlaceOrderBlocked);

      id = R.id.pbDeliveryAddress;
      ProgressBar pbDeliveryAddress = rootView.findViewById(id);
      if (pbDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.pbDeliveryDateProgress;
      ProgressBar pbDeliveryDateProgress = rootView.findViewById(id);
      if (pbDeliveryDateProgress == null) {
        break missingId;
      }

      id = R.id.pbDeliveryTimeProgress;
      ProgressBar pbDeliveryTimeProgress = rootView.findViewById(id);
      if (pbDeliveryTimeProgress == null) {
        break missingId;
      }

      id = R.id.rvDeliveryAddress;
      EpoxyRecyclerView rvDeliveryAddress = rootView.findViewById(id);
      if (rvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tilDeliveryDate;
      TextInputLayout tilDeliveryDate = rootView.findViewById(id);
      if (tilDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tilDeliveryTime;
      TextInputLayout tilDeliveryTime = rootView.findViewById(id);
      if (tilDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressError;
      TextView tvDeliveryAddressError = rootView.findViewById(id);
      if (tvDeliveryAddressError == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressTitle;
      TextView tvDeliveryAddressTitle = rootView.findViewById(id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDatesError;
      TextView tvDeliveryDatesError = rootView.findViewById(id);
      if (tvDeliveryDatesError == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeDescription;
      TextView tvDeliveryTimeDescription = rootView.findViewById(id);
      if (tvDeliveryTimeDescription == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimesError;
      TextView tvDeliveryTimesError = rootView.findViewById(id);
      if (tvDeliveryTimesError == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameters one for one. The cast
      // requires the root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutDeliveryInfoBinding((ConstraintLayout) rootView, barrierDeliveryAddress,
          btnReloadDeliveryAddress, btnReloadDeliveryDates, btnReloadDeliveryTimes, etDeliveryDate,
          etDeliveryTime, groupAddressError, groupDeliveryDateError, groupDeliveryTimeError,
          binding_layoutPlaceOrderBlocked, pbDeliveryAddress, pbDeliveryDateProgress,
          pbDeliveryTimeProgress, rvDeliveryAddress, tilDeliveryDate, tilDeliveryTime,
          tvDeliveryAddressError, tvDeliveryAddressTitle, tvDeliveryDatesError,
          tvDeliveryTimeDescription, tvDeliveryTimesError);
    }
    // getResourceName turns the integer id into its resource name, so the message reads, for
    // example, as a name ending in tvDeliveryTimesError instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the ordering-total layout: two buttons, five dividers, seven
 * Group views, two image views, three LinearLayout containers and seventeen text views. Either
 * inflate overload builds the tree from R.layout.layout_ordering_total and passes it to bind. bind
 * resolves every field by id and then calls the private constructor, and it can also be called on
 * a tree inflated elsewhere. An instance holds only these references, so each binding stays tied
 * to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;

/**
 * Every public field is final and is filled once by bind, so a binding cannot be pointed at other
 * views; showing a different tree means creating a new binding.
 */
public final class LayoutOrderingTotalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateOrder;

  @NonNull
  public final MaterialButton btnSelectGifts;

  /**
   * The divider fields are plain View references, so bind accepts a view of any class for these
   * ids and only checks that each is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Each Group is a ConstraintLayout helper: setting its visibility applies to all views it
   * references, so one field can show or hide a whole set of views at once.
   */
  @NonNull
  public final Group groupBonus;

  @NonNull
  public final Group groupDelivery;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupGifts;

  @NonNull
  public final Group groupIikoAlert;

  @NonNull
  public final Group groupPrepayment;

  @NonNull
  public final Group groupPrograms;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivBonus;

  /**
   * bind checks only that each LinearLayout container exists, not which children it holds, so code
   * that adds or removes children at runtime does not affect binding.
   */
  @NonNull
  public final LinearLayout llAcceptedPrograms;

  @NonNull
  public final LinearLayout llComposition;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final TextView tvAcceptedPrograms;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusInfo;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDeliveryPriceTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvOrderComposition;

  @NonNull
  public final TextView tvOrderSum;

  @NonNull
  public final TextView tvOrderSumTitle;

  @NonNull
  public final TextView tvPrepayment;

  @NonNull
  public final TextView tvPrepaymentTitle;

  @NonNull
  public final TextView tvPriceToPay;

  @NonNull
  public final TextView tvPriceToPayTitle;

  private LayoutOrderingTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateOrder, @NonNull MaterialButton btnSelectGifts,
      @NonNull View divider, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull Group groupBonus,
      @NonNull Group groupDelivery, @NonNull Group groupDiscount, @NonNull Group groupGifts,
      @NonNull Group groupIikoAlert, @NonNull Group groupPrepayment, @NonNull Group groupPrograms,
      @NonNull ImageView ivAlert, @NonNull ImageView ivBonus,
      @NonNull LinearLayout llAcceptedPrograms, @NonNull LinearLayout llComposition,
      @NonNull LinearLayout llGifts, @NonNull TextView tvAcceptedPrograms,
      @NonNull TextView tvAlert, @NonNull TextView tvBonus, @NonNull TextView tvBonusInfo,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvDeliveryPriceTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvGifts,
      @NonNull TextView tvOrderComposition, @NonNull TextView tvOrderSum,
      @NonNull TextView tvOrderSumTitle, @NonNull TextView tvPrepayment,
      @NonNull TextView tvPrepaymentTitle, @NonNull TextView tvPriceToPay,
      @NonNull TextView tvPriceToPayTitle) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.btnSelectGifts = btnSelectGifts;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.groupBonus = groupBonus;
    this.groupDelivery = groupDelivery;
    this.groupDiscount = groupDiscount;
    this.groupGifts = groupGifts;
    this.groupIikoAlert = groupIikoAlert;
    this.groupPrepayment = groupPrepayment;
    this.groupPrograms = groupPrograms;
    this.ivAlert = ivAlert;
    this.ivBonus = ivBonus;
    this.llAcceptedPrograms = llAcceptedPrograms;
    this.llComposition = llComposition;
    this.llGifts = llGifts;
    this.tvAcceptedPrograms = tvAcceptedPrograms;
    this.tvAlert = tvAlert;
    this.tvBonus = tvBonus;
    this.tvBonusInfo = tvBonusInfo;
    this.tvBonusTitle = tvBonusTitle;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceTitle = tvDeliveryPriceTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGifts = tvGifts;
    this.tvOrderComposition = tvOrderComposition;
    this.tvOrderSum = tvOrderSum;
    this.tvOrderSumTitle = tvOrderSumTitle;
    this.tvPrepayment = tvPrepayment;
    this.tvPrepaymentTitle = tvPrepaymentTitle;
    this.tvPriceToPay = tvPriceToPay;
    this.tvPriceToPayTitle = tvPriceToPayTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received; it is the view to add to a hierarchy
   * when inflate ran without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutOrderingTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutOrderingTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while returning the inflated root itself rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.layout_ordering_total, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a lookup then fails, the inflated tree has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains all 36 required ids,
   * for example a tree already inflated from layout_ordering_total by other code.
   */
  @NonNull
  public static LayoutOrderingTotalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break and reach the
    // error code below, with id still holding the value it had at that moment.
    missingId: {
      // id is set before each lookup so that, if this lookup fails, the error names this id and
      // not the previous one.
      id = R.id.btnCreateOrder;
      // findViewById checks rootView and then its descendants and returns the first match; the
      // result is cast to the declared type, so a view with the right id but another class throws
      // ClassCastException here instead of breaking out.
      MaterialButton btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.btnSelectGifts;
      MaterialButton btnSelectGifts = rootView.findViewById(id);
      if (btnSelectGifts == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      // A Group is looked up like any other view, and bind does not check which views each Group
      // references.
      id = R.id.groupBonus;
      Group groupBonus = rootView.findViewById(id);
      if (groupBonus == null) {
        break missingId;
      }

      id = R.id.groupDelivery;
      Group groupDelivery = rootView.findViewById(id);
      if (groupDelivery == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = rootView.findViewById(id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupGifts;
      Group groupGifts = rootView.findViewById(id);
      if (groupGifts == null) {
        break missingId;
      }

      id = R.id.groupIikoAlert;
      Group groupIikoAlert = rootView.findViewById(id);
      if (groupIikoAlert == null) {
        break missingId;
      }

      id = R.id.groupPrepayment;
      Group groupPrepayment = rootView.findViewById(id);
      if (groupPrepayment == null) {
        break missingId;
      }

      id = R.id.groupPrograms;
      Group groupPrograms = rootView.findViewById(id);
      if (groupPrograms == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = rootView.findViewById(id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.llAcceptedPrograms;
      LinearLayout llAcceptedPrograms = rootView.findViewById(id);
      if (llAcceptedPrograms == null) {
        break missingId;
      }

      id = R.id.llComposition;
      LinearLayout llComposition = rootView.findViewById(id);
      if (llComposition == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout llGifts = rootView.findViewById(id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.tvAcceptedPrograms;
      TextView tvAcceptedPrograms = rootView.findViewById(id);
      if (tvAcceptedPrograms == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusInfo;
      TextView tvBonusInfo = rootView.findViewById(id);
      if (tvBonusInfo == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = rootView.findViewById(id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = rootView.findViewById(id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPriceTitle;
      TextView tvDeliveryPriceTitle = rootView.findViewById(id);
      if (tvDeliveryPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvGifts;
      TextView tvGifts = rootView.findViewById(id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tvOrderComposition;
      TextView tvOrderComposition = rootView.findViewById(id);
      if (tvOrderComposition == null) {
        break missingId;
      }

      id = R.id.tvOrderSum;
      TextView tvOrderSum = rootView.findViewById(id);
      if (tvOrderSum == null) {
        break missingId;
      }

      id = R.id.tvOrderSumTitle;
      TextView tvOrderSumTitle = rootView.findViewById(id);
      if (tvOrderSumTitle == null) {
        break missingId;
      }

      id = R.id.tvPrepayment;
      TextView tvPrepayment = rootView.findViewById(id);
      if (tvPrepayment == null) {
        break missingId;
      }

      id = R.id.tvPrepaymentTitle;
      TextView tvPrepaymentTitle = rootView.findViewById(id);
      if (tvPrepaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceToPay;
      TextView tvPriceToPay = rootView.findViewById(id);
      if (tvPriceToPay == null) {
        break missingId;
      }

      // Final lookup; getting past it means all 36 views were found, in the same order the
      // constructor takes them.
      id = R.id.tvPriceToPayTitle;
      TextView tvPriceToPayTitle = rootView.findViewById(id);
      if (tvPriceToPayTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and only fails here, with a
      // ClassCastException.
      return new LayoutOrderingTotalBinding((ConstraintLayout) rootView, btnCreateOrder,
          btnSelectGifts, divider, divider3, divider4, divider5, divider6, groupBonus,
          groupDelivery, groupDiscount, groupGifts, groupIikoAlert, groupPrepayment, groupPrograms,
          ivAlert, ivBonus, llAcceptedPrograms, llComposition, llGifts, tvAcceptedPrograms, tvAlert,
          tvBonus, tvBonusInfo, tvBonusTitle, tvDeliveryPrice, tvDeliveryPriceTitle, tvDiscount,
          tvDiscountTitle, tvGifts, tvOrderComposition, tvOrderSum, tvOrderSumTitle, tvPrepayment,
          tvPrepaymentTitle, tvPriceToPay, tvPriceToPayTitle);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName gives
    // the full package:type/entry name, and throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, in line with the @NonNull contract
    // that every field must meet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

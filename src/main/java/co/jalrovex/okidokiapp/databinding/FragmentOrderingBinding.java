/*
 * Binds the views of R.layout.fragment_ordering to typed, non-null fields. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up every required id under the root and
 * hands the results to the private constructor. Six of those ids point at included layouts, and
 * each is wrapped in its own binding object instead of being kept as a raw view. If any lookup
 * returns null, bind stops at that id and throws with its resource name, so a binding that is
 * returned never holds a null field.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and is assigned once in the constructor. The constructor is private,
 * so bind is the only way to get an instance, and it calls the constructor only after every lookup
 * has succeeded.
 */
public final class FragmentOrderingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
   * bind casts the root view to that class before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a View in the tree, positioned from the edges of the views it
   * references. That is why findViewById finds it like any ordinary child.
   */
  @NonNull
  public final Barrier barrierTotal;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPromo;

  @NonNull
  public final View fakeFocus;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of each view it
   * references in the layout, so callers can show or hide several views through this one field.
   */
  @NonNull
  public final Group groupPoints;

  @NonNull
  public final ImageView ivPrepaymentAlert;

  @NonNull
  public final LottieAnimationView lavCalculateProgress;

  /**
   * This is a nested binding, not a View. Children of the included layout are reached through this
   * object's own fields, and its root view is reached through its getRoot.
   */
  @NonNull
  public final LayoutDeliveryInfoBinding layoutDeliveryInfo;

  @NonNull
  public final LayoutErrorBinding layoutError;

  /**
   * Uses the same binding class as layoutDeliveryInfo, so the two included views expose an
   * identical set of child fields. They are still two separate instances bound to different
   * subtrees.
   */
  @NonNull
  public final LayoutDeliveryInfoBinding layoutPickupInfo;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final LayoutOrderingTotalBinding layoutTotal;

  @NonNull
  public final LinearLayout llCalculateError;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPersonCount;

  /**
   * Also a nested binding for an included layout, even though the field name lacks the layout
   * prefix used by the other four.
   */
  @NonNull
  public final LayoutPrepaymentBinding prepayment;

  @NonNull
  public final RadioButton rbBonus;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbPickup;

  @NonNull
  public final RadioGroup rgDelivery;

  @NonNull
  public final RadioGroup rgPaymentType;

  @NonNull
  public final RelativeLayout rlPrepayment;

  @NonNull
  public final SeekBar sbPoints;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPromo;

  @NonNull
  public final Barrier timeBarrier;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvMaxPoints;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrepaymentInfo;

  @NonNull
  public final TextView tvTotalNeedInfoMessage;

  /**
   * The parameters are positional, and many share a type: three plain Views, five
   * TextInputEditTexts, six RadioButtons, five TextViews after the toolbar and two Barriers.
   * Swapping two of the same type at the call in bind would still compile, but would silently wire
   * a field to the wrong view, so the order here must match that call.
   */
  private FragmentOrderingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTotal, @NonNull Button btnCalculate,
      @NonNull ImageButton btnDecrease, @NonNull ImageButton btnIncrease, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextInputEditText etComment,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etPromo,
      @NonNull View fakeFocus, @NonNull Group groupPoints, @NonNull ImageView ivPrepaymentAlert,
      @NonNull LottieAnimationView lavCalculateProgress,
      @NonNull LayoutDeliveryInfoBinding layoutDeliveryInfo,
      @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutDeliveryInfoBinding layoutPickupInfo,
      @NonNull LayoutProgressBinding layoutProgress,
      @NonNull LayoutOrderingTotalBinding layoutTotal, @NonNull LinearLayout llCalculateError,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPersonCount,
      @NonNull LayoutPrepaymentBinding prepayment, @NonNull RadioButton rbBonus,
      @NonNull RadioButton rbCard, @NonNull RadioButton rbCash, @NonNull RadioButton rbDelivery,
      @NonNull RadioButton rbOnline, @NonNull RadioButton rbPickup,
      @NonNull RadioGroup rgDelivery, @NonNull RadioGroup rgPaymentType,
      @NonNull RelativeLayout rlPrepayment, @NonNull SeekBar sbPoints,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilPromo,
      @NonNull Barrier timeBarrier, @NonNull Toolbar toolbar, @NonNull TextView tvBonusTitle,
      @NonNull TextView tvMaxPoints, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPersonCount, @NonNull TextView tvPoints,
      @NonNull TextView tvPrepaymentInfo, @NonNull TextView tvTotalNeedInfoMessage) {
    this.rootView = rootView;
    this.barrierTotal = barrierTotal;
    this.btnCalculate = btnCalculate;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPromo = etPromo;
    this.fakeFocus = fakeFocus;
    this.groupPoints = groupPoints;
    this.ivPrepaymentAlert = ivPrepaymentAlert;
    this.lavCalculateProgress = lavCalculateProgress;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutError = layoutError;
    this.layoutPickupInfo = layoutPickupInfo;
    this.layoutProgress = layoutProgress;
    this.layoutTotal = layoutTotal;
    this.llCalculateError = llCalculateError;
    this.llComment = llComment;
    this.llPersonCount = llPersonCount;
    this.prepayment = prepayment;
    this.rbBonus = rbBonus;
    this.rbCard = rbCard;
    this.rbCash = rbCash;
    this.rbDelivery = rbDelivery;
    this.rbOnline = rbOnline;
    this.rbPickup = rbPickup;
    this.rgDelivery = rgDelivery;
    this.rgPaymentType = rgPaymentType;
    this.rlPrepayment = rlPrepayment;
    this.sbPoints = sbPoints;
    this.svContent = svContent;
    this.tilComment = tilComment;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tilPromo = tilPromo;
    this.timeBarrier = timeBarrier;
    this.toolbar = toolbar;
    this.tvBonusTitle = tvBonusTitle;
    this.tvMaxPoints = tvMaxPoints;
    this.tvPaymentType = tvPaymentType;
    this.tvPersonCount = tvPersonCount;
    this.tvPoints = tvPoints;
    this.tvPrepaymentInfo = tvPrepaymentInfo;
    this.tvTotalNeedInfoMessage = tvTotalNeedInfoMessage;
  }

  /**
   * Overrides ViewBinding.getRoot, which is declared to return View, with the narrower
   * ConstraintLayout. Callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller is
   * responsible for attaching it somewhere.
   */
  @NonNull
  public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but false keeps
    // the root detached. Attachment happens explicitly below, so bind always receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ordering, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure from a missing id surfaces here, after the root may already have been added to
    // the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. Because it is generic, assigning its
   * result to a typed local casts it, so a view of a different class at one of these ids throws
   * ClassCastException instead of reaching the null check. Example: if btnIncrease is absent but
   * the three earlier ids resolve, id equals R.id.btnIncrease when the break runs, and the
   * exception names that resource.
   */
  @NonNull
  public static FragmentOrderingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break from anywhere inside this labelled block jumps to the code after it, with id still
    // holding the failing lookup. Normal completion never reaches that code, because the block
    // ends in a return.
    missingId: {
      id = R.id.barrierTotal;
      Barrier barrierTotal = rootView.findViewById(id);
      if (barrierTotal == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      Button btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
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

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPromo;
      TextInputEditText etPromo = rootView.findViewById(id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.fakeFocus;
      View fakeFocus = rootView.findViewById(id);
      if (fakeFocus == null) {
        break missingId;
      }

      id = R.id.groupPoints;
      Group groupPoints = rootView.findViewById(id);
      if (groupPoints == null) {
        break missingId;
      }

      id = R.id.ivPrepaymentAlert;
      ImageView ivPrepaymentAlert = rootView.findViewById(id);
      if (ivPrepaymentAlert == null) {
        break missingId;
      }

      id = R.id.lavCalculateProgress;
      LottieAnimationView lavCalculateProgress = rootView.findViewById(id);
      if (lavCalculateProgress == null) {
        break missingId;
      }

      // Included layouts are looked up as plain Views first, so the null check depends only on
      // this id being present. The View is then handed to the included layout's own binding class.
      id = R.id.layoutDeliveryInfo;
      View layoutDeliveryInfo = rootView.findViewById(id);
      if (layoutDeliveryInfo == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, in lookup order. An exception thrown by the
      // nested bind therefore stops the remaining lookups in this method.
      LayoutDeliveryInfoBinding binding_layoutDeliveryInfo = LayoutDeliveryInfoBinding.bind(layoutDeliveryInfo);

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutPickupInfo;
      View layoutPickupInfo = rootView.findViewById(id);
      if (layoutPickupInfo == null) {
        break missingId;
      }
      // A second, independent LayoutDeliveryInfoBinding is created over a different subtree. Its
      // child lookups start at layoutPickupInfo, so they cannot pick up views under
      // layoutDeliveryInfo.
      LayoutDeliveryInfoBinding binding_layoutPickupInfo = LayoutDeliveryInfoBinding.bind(layoutPickupInfo);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.layoutTotal;
      View layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }
      LayoutOrderingTotalBinding binding_layoutTotal = LayoutOrderingTotalBinding.bind(layoutTotal);

      id = R.id.llCalculateError;
      LinearLayout llCalculateError = rootView.findViewById(id);
      if (llCalculateError == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llPersonCount;
      LinearLayout llPersonCount = rootView.findViewById(id);
      if (llPersonCount == null) {
        break missingId;
      }

      id = R.id.prepayment;
      View prepayment = rootView.findViewById(id);
      if (prepayment == null) {
        break missingId;
      }
      // The local holding the nested binding is the one passed to the constructor. The raw
      // prepayment View is not stored anywhere.
      LayoutPrepaymentBinding binding_prepayment = LayoutPrepaymentBinding.bind(prepayment);

      id = R.id.rbBonus;
      RadioButton rbBonus = rootView.findViewById(id);
      if (rbBonus == null) {
        break missingId;
      }

      id = R.id.rbCard;
      RadioButton rbCard = rootView.findViewById(id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = rootView.findViewById(id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbDelivery;
      RadioButton rbDelivery = rootView.findViewById(id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rbOnline;
      RadioButton rbOnline = rootView.findViewById(id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rbPickup;
      RadioButton rbPickup = rootView.findViewById(id);
      if (rbPickup == null) {
        break missingId;
      }

      id = R.id.rgDelivery;
      RadioGroup rgDelivery = rootView.findViewById(id);
      if (rgDelivery == null) {
        break missingId;
      }

      id = R.id.rgPaymentType;
      RadioGroup rgPaymentType = rootView.findViewById(id);
      if (rgPaymentType == null) {
        break missingId;
      }

      id = R.id.rlPrepayment;
      RelativeLayout rlPrepayment = rootView.findViewById(id);
      if (rlPrepayment == null) {
        break missingId;
      }

      id = R.id.sbPoints;
      SeekBar sbPoints = rootView.findViewById(id);
      if (sbPoints == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = rootView.findViewById(id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilPromo;
      TextInputLayout tilPromo = rootView.findViewById(id);
      if (tilPromo == null) {
        break missingId;
      }

      id = R.id.timeBarrier;
      Barrier timeBarrier = rootView.findViewById(id);
      if (timeBarrier == null) {
        break missingId;
      }

      // Toolbar here is the androidx appcompat class. The view declared under this id must be that
      // class or a subclass, or the implicit cast fails.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = rootView.findViewById(id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxPoints;
      TextView tvMaxPoints = rootView.findViewById(id);
      if (tvMaxPoints == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPrepaymentInfo;
      TextView tvPrepaymentInfo = rootView.findViewById(id);
      if (tvPrepaymentInfo == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local below is non-null and
      // construction cannot fail on a missing view.
      id = R.id.tvTotalNeedInfoMessage;
      TextView tvTotalNeedInfoMessage = rootView.findViewById(id);
      if (tvTotalNeedInfoMessage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException. The views it found are not checked against that type.
      return new FragmentOrderingBinding((ConstraintLayout) rootView, barrierTotal, btnCalculate,
          btnDecrease, btnIncrease, divider1, divider2, divider3, etComment, etEmail, etName,
          etPhone, etPromo, fakeFocus, groupPoints, ivPrepaymentAlert, lavCalculateProgress,
          binding_layoutDeliveryInfo, binding_layoutError, binding_layoutPickupInfo,
          binding_layoutProgress, binding_layoutTotal, llCalculateError, llComment, llPersonCount,
          binding_prepayment, rbBonus, rbCard, rbCash, rbDelivery, rbOnline, rbPickup, rgDelivery,
          rgPaymentType, rlPrepayment, sbPoints, svContent, tilComment, tilEmail, tilName, tilPhone,
          tilPromo, timeBarrier, toolbar, tvBonusTitle, tvMaxPoints, tvPaymentType, tvPersonCount,
          tvPoints, tvPrepaymentInfo, tvTotalNeedInfoMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

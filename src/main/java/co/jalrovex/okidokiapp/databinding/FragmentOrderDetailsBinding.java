/*
 * Gives typed access to the views of the order details screen. inflate builds
 * fragment_order_details from its layout resource and passes the root to bind. bind looks up
 * sixteen child views by id and stores them with the root in final fields. The fields are set once
 * in the private constructor, so a binding only exists when every lookup succeeded.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.CartWidget;

/**
 * Binding for fragment_order_details: an order's fields and products in a scroll view, the repeat button, a progress, the toolbar and the cart widget.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ConstraintLayout, so it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRepeat;

  @NonNull
  public final CartWidget cartWidget;

  /**
   * Only the container is bound here; rows later put into it are not tracked by this binding.
   */
  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderSum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRepeat, @NonNull CartWidget cartWidget, @NonNull LinearLayout llProducts, @NonNull ProgressBar pbProgress, @NonNull ScrollView svContent, @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBonus, @NonNull TextView tvDate, @NonNull TextView tvDelivery, @NonNull TextView tvDiscount, @NonNull TextView tvOrderId, @NonNull TextView tvOrderSum, @NonNull TextView tvOrderType, @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnRepeat = btnRepeat;
    this.cartWidget = cartWidget;
    this.llProducts = llProducts;
    this.pbProgress = pbProgress;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBonus = tvBonus;
    this.tvDate = tvDate;
    this.tvDelivery = tvDelivery;
    this.tvDiscount = tvDiscount;
    this.tvOrderId = tvOrderId;
    this.tvOrderSum = tvOrderSum;
    this.tvOrderType = tvOrderType;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same ConstraintLayout that bind received; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. Attaching is not
   * possible through this form, since addView would need a parent.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for. The parent only provides layout
    // params here and addView below does the attaching, so bind receives the inflated layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap views inflated elsewhere, as long as the given view is a ConstraintLayout
   * holding all sixteen ids among its descendants.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every view is required; the error names the first one missing, in this order.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.btnRepeat;
      MaterialButton btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.cartWidget;
      CartWidget cartWidget = rootView.findViewById(id);
      if (cartWidget == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = rootView.findViewById(id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderSum;
      TextView tvOrderSum = rootView.findViewById(id);
      if (tvOrderSum == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another kind of
      // view, and it only runs after all lookups have succeeded.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, btnRepeat, cartWidget, llProducts, pbProgress, svContent, toolbar, tvAddress, tvBonus, tvDate, tvDelivery, tvDiscount, tvOrderId, tvOrderSum, tvOrderType, tvStatus, tvTotal);
    }
    // Only reached by a break. getResourceName turns the numeric id into a name such as
    // co.jalrovex.okidokiapp:id/tvStatus for the message, and throws Resources.NotFoundException
    // if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name. For example, when
    // tvTotal is absent the text ends with id/tvTotal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

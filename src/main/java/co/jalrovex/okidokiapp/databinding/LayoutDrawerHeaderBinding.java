/*
 * Wraps the layout_drawer_header layout, a RelativeLayout, in an object with typed references to
 * three buttons, two ConstraintLayout containers and three text views. bind checks all eight by
 * id, in declaration order, before building the object. Both inflate overloads create the view
 * tree and then pass it through bind, so a missing view fails in the same way on either path.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnMyOrders;

  @NonNull
  public final MaterialButton btnProfile;

  /**
   * findViewById searches rootView and all its descendants, so views nested inside clGuestInfo or
   * clProfileInfo are found from the root without going through these containers.
   */
  @NonNull
  public final ConstraintLayout clGuestInfo;

  @NonNull
  public final ConstraintLayout clProfileInfo;

  @NonNull
  public final TextView tvBonusBalance;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so each instance comes from bind. The parameters include three MaterialButtons and
   * three TextViews of the same type, so their order must match the call in bind exactly, or a
   * field would silently hold the wrong view.
   */
  private LayoutDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnMyOrders,
      @NonNull MaterialButton btnProfile, @NonNull ConstraintLayout clGuestInfo,
      @NonNull ConstraintLayout clProfileInfo, @NonNull TextView tvBonusBalance,
      @NonNull TextView tvGreeting, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMyOrders = btnMyOrders;
    this.btnProfile = btnProfile;
    this.clGuestInfo = clGuestInfo;
    this.clProfileInfo = clProfileInfo;
    this.tvBonusBalance = tvBonusBalance;
    this.tvGreeting = tvGreeting;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    // id holds the most recently searched id, which is what the error path reports. For example,
    // if only tvUserName is absent, the first seven lookups succeed and the message names
    // R.id.tvUserName.
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMyOrders;
      MaterialButton btnMyOrders = rootView.findViewById(id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      MaterialButton btnProfile = rootView.findViewById(id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.clGuestInfo;
      ConstraintLayout clGuestInfo = rootView.findViewById(id);
      if (clGuestInfo == null) {
        break missingId;
      }

      id = R.id.clProfileInfo;
      ConstraintLayout clProfileInfo = rootView.findViewById(id);
      if (clProfileInfo == null) {
        break missingId;
      }

      id = R.id.tvBonusBalance;
      TextView tvBonusBalance = rootView.findViewById(id);
      if (tvBonusBalance == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = rootView.findViewById(id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException here, after all eight views have been found.
      return new LayoutDrawerHeaderBinding((RelativeLayout) rootView, btnLogin, btnMyOrders,
          btnProfile, clGuestInfo, clProfileInfo, tvBonusBalance, tvGreeting, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

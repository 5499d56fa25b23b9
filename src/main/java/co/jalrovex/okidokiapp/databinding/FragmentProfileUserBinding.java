/*
 * Inflates or wraps the user-profile layout into one object with a field for each required view.
 * These include text inputs and their layout wrappers, buttons, text labels, plain marker and
 * divider views, a scroll view inside a swipe-refresh container, and three nested bindings. Either
 * inflate overload creates the tree and passes its root to bind. bind looks up every id in a fixed
 * order, stops at the first one that is absent and throws NullPointerException naming it, and
 * otherwise passes all found views to the private constructor. The root must be a
 * ConstraintLayout, and each found view must match the type its lookup expects.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProfileUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, layoutError and layoutProgress are the only nested bindings here; bind builds each
   * from the raw view found under its id.
   */
  @NonNull
  public final ListItemAddressesDeliveryBinding addresses;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etGender;

  /**
   * Declared as AppCompatEditText while the other et fields are TextInputEditText, so bind casts
   * this lookup to that wider type and the layout may use any subclass of it.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final FrameLayout flTouchInterceptor;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ScrollView svProfile;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthdayAlert;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusDetails;

  /**
   * The fields typed as plain View accept any view class under their id, so their lookups can fail
   * only by absence and never by ClassCastException.
   */
  @NonNull
  public final View vBirthday;

  @NonNull
  public final View vBirthdayDivider;

  @NonNull
  public final View vEmail;

  @NonNull
  public final View vEmailDivider;

  @NonNull
  public final View vFakeFocus;

  @NonNull
  public final View vGender;

  @NonNull
  public final View vGenderDivider;

  @NonNull
  public final View vName;

  @NonNull
  public final View vNameDivider;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vPhoneDivider;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every parameter
   * in the same order as the fields.
   */
  private FragmentProfileUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemAddressesDeliveryBinding addresses,
      @NonNull MaterialButton btnDeleteAccount, @NonNull MaterialButton btnLogout,
      @NonNull TextInputEditText etBirthday, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etGender, @NonNull AppCompatEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull FrameLayout flTouchInterceptor,
      @NonNull LayoutErrorBinding layoutError, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull ScrollView svProfile,
      @NonNull TextInputLayout tilBirthday, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tvBirthdayAlert, @NonNull TextView tvBonus, @NonNull TextView tvBonusDetails,
      @NonNull View vBirthday, @NonNull View vBirthdayDivider, @NonNull View vEmail,
      @NonNull View vEmailDivider, @NonNull View vFakeFocus, @NonNull View vGender,
      @NonNull View vGenderDivider, @NonNull View vName, @NonNull View vNameDivider,
      @NonNull View vPhone, @NonNull View vPhoneDivider) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogout = btnLogout;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flTouchInterceptor = flTouchInterceptor;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.srlRefresh = srlRefresh;
    this.svProfile = svProfile;
    this.tilBirthday = tilBirthday;
    this.tilEmail = tilEmail;
    this.tilGender = tilGender;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
    this.tvBirthdayAlert = tvBirthdayAlert;
    this.tvBonus = tvBonus;
    this.tvBonusDetails = tvBonusDetails;
    this.vBirthday = vBirthday;
    this.vBirthdayDivider = vBirthdayDivider;
    this.vEmail = vEmail;
    this.vEmailDivider = vEmailDivider;
    this.vFakeFocus = vFakeFocus;
    this.vGender = vGender;
    this.vGenderDivider = vGenderDivider;
    this.vName = vName;
    this.vNameDivider = vNameDivider;
    this.vPhone = vPhone;
    this.vPhoneDivider = vPhoneDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters here; addView below does the attaching,
    // so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break from any check reports the id of that view; the order
    // of the lookups decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.addresses;
      View addresses = rootView.findViewById(id);
      if (addresses == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is discarded if any
      // later view is missing.
      ListItemAddressesDeliveryBinding binding_addresses = ListItemAddressesDeliveryBinding.bind(addresses);

      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextInputEditText etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etName;
      // The cast to AppCompatEditText happens on assignment; a view of an unrelated type under
      // this id throws ClassCastException instead of breaking out.
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flTouchInterceptor;
      FrameLayout flTouchInterceptor = rootView.findViewById(id);
      if (flTouchInterceptor == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // layoutError and layoutProgress are wrapped right after their own null checks, so a missing
      // view never reaches the nested bind call.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.svProfile;
      ScrollView svProfile = rootView.findViewById(id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tilBirthday;
      TextInputLayout tilBirthday = rootView.findViewById(id);
      if (tilBirthday == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = rootView.findViewById(id);
      if (tilGender == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBirthdayAlert;
      TextView tvBirthdayAlert = rootView.findViewById(id);
      if (tvBirthdayAlert == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusDetails;
      TextView tvBonusDetails = rootView.findViewById(id);
      if (tvBonusDetails == null) {
        break missingId;
      }

      id = R.id.vBirthday;
      // findViewById searches the root and all its descendants. A matching id anywhere in the
      // tree, including inside a nested layout, satisfies this check.
      View vBirthday = rootView.findViewById(id);
      if (vBirthday == null) {
        break missingId;
      }

      id = R.id.vBirthdayDivider;
      View vBirthdayDivider = rootView.findViewById(id);
      if (vBirthdayDivider == null) {
        break missingId;
      }

      id = R.id.vEmail;
      View vEmail = rootView.findViewById(id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vEmailDivider;
      View vEmailDivider = rootView.findViewById(id);
      if (vEmailDivider == null) {
        break missingId;
      }

      id = R.id.vFakeFocus;
      View vFakeFocus = rootView.findViewById(id);
      if (vFakeFocus == null) {
        break missingId;
      }

      id = R.id.vGender;
      View vGender = rootView.findViewById(id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.vGenderDivider;
      View vGenderDivider = rootView.findViewById(id);
      if (vGenderDivider == null) {
        break missingId;
      }

      id = R.id.vName;
      View vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vNameDivider;
      View vNameDivider = rootView.findViewById(id);
      if (vNameDivider == null) {
        break missingId;
      }

      id = R.id.vPhone;
      View vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.vPhoneDivider;
      View vPhoneDivider = rootView.findViewById(id);
      if (vPhoneDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast makes a root that is not
      // a ConstraintLayout fail here, after all the searches.
      return new FragmentProfileUserBinding((ConstraintLayout) rootView, binding_addresses,
          btnDeleteAccount, btnLogout, etBirthday, etEmail, etGender, etName, etPhone,
          flTouchInterceptor, binding_layoutError, binding_layoutProgress, srlRefresh, svProfile,
          tilBirthday, tilEmail, tilGender, tilName, tilPhone, toolbar, tvBirthdayAlert, tvBonus,
          tvBonusDetails, vBirthday, vBirthdayDivider, vEmail, vEmailDivider, vFakeFocus, vGender,
          vGenderDivider, vName, vNameDivider, vPhone, vPhoneDivider);
    }
    // If only R.id.vPhoneDivider were absent, every earlier lookup would pass, id would still hold
    // that value at the break, and the message would end with the entry vPhoneDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

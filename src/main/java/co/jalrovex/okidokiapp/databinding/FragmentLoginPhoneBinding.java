/*
 * Holds typed references to the views of the login phone screen, so callers can reach them without
 * doing their own lookups. Both inflate overloads end in bind, which finds each required child by
 * id under the root and passes them all to the private constructor. A binding only exists once
 * every view has been found. The root, exposed through getRoot, is the view to put on screen, and
 * the public fields keep the same views for the binding's lifetime.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers go through getRoot; bind casts it to
   * ScrollView, so a layout whose top view has another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSendCode;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPhoneHint1;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Only bind calls this, and only after checking that every argument was found, which is what
   * keeps each field's non-null promise.
   */
  private FragmentLoginPhoneBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSendCode, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout tilPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvPhoneHint1,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPhoneHint1 = tvPhoneHint1;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root comes back detached, with no layout params taken
    // from a parent; the caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching happens
    // below on request only, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up each required view in turn and leaves the block at the first one not found; id
    // always holds the id being sought, so after a break it names the missing view. For example,
    // if etPhone is absent, the checks stop there and the exception text ends in etPhone's
    // resource name.
    missingId: {
      id = R.id.btnSendCode;
      MaterialButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint1;
      TextView tvPhoneHint1 = rootView.findViewById(id);
      if (tvPhoneHint1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new FragmentLoginPhoneBinding((ScrollView) rootView, btnSendCode, etPhone, tilPhone,
          toolbar, tvPhoneHint, tvPhoneHint1, tvPhoneTitle, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_phone_update to six typed fields, with a ScrollView as root. inflate
 * builds the view tree from the layout, optionally adds it to a parent, and passes it to bind.
 * bind resolves each id in a fixed order and constructs the binding only when all six are present.
 * A missing id ends the lookups and raises NullPointerException naming that resource, so a
 * returned instance has no null fields.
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

public final class FragmentPhoneUpdateBinding implements ViewBinding {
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
  public final TextView tvPhoneTitle;

  /**
   * Parameter order must match the call in bind. etPhone and tilPhone have different types, but
   * tvPhoneHint and tvPhoneTitle are both TextViews, so swapping those two would compile and
   * miswire them.
   */
  private FragmentPhoneUpdateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSendCode, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout tilPhone, @NonNull Toolbar toolbar, @NonNull TextView tvPhoneHint,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attachment is deferred to addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Example: if the layout lacks toolbar, the three earlier lookups succeed, id holds
    // R.id.toolbar at the break, and the message reports that name. Later ids such as tvPhoneHint
    // are never looked up.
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

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ScrollView.
      return new FragmentPhoneUpdateBinding((ScrollView) rootView, btnSendCode, etPhone, tilPhone,
          toolbar, tvPhoneHint, tvPhoneTitle);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login code entry layout, whose root is a ScrollView. It holds a code input inside a
 * TextInputLayout, confirm and resend buttons, a progress bar for resending, hint and title texts,
 * and a toolbar. inflate builds R.layout.fragment_login_code and passes the root to bind. bind
 * resolves the eight views in order and throws a NullPointerException with the resource name of
 * the first one missing. Every reference is final and assigned once in the private constructor.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnResendCode;

  /**
   * etCode and tilCode are separate references, each found by its own ID rather than one reached
   * through the other.
   */
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final ProgressBar pbResendProgress;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvCodeTitle;

  /**
   * Private, so only bind creates instances, after all eight views have been found.
   */
  private FragmentLoginCodeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnResendCode,
      @NonNull TextInputEditText etCode, @NonNull ProgressBar pbResendProgress,
      @NonNull TextInputLayout tilCode, @NonNull Toolbar toolbar, @NonNull TextView tvCodeHint,
      @NonNull TextView tvCodeTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResendCode = btnResendCode;
    this.etCode = etCode;
    this.pbResendProgress = pbResendProgress;
    this.tilCode = tilCode;
    this.toolbar = toolbar;
    this.tvCodeHint = tvCodeHint;
    this.tvCodeTitle = tvCodeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, the view inflate created or the one given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the missing ID for the message. The order
    // runs from btnConfirm through tvCodeTitle, and only the first miss is reported.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResendCode;
      MaterialButton btnResendCode = rootView.findViewById(id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.pbResendProgress;
      ProgressBar pbResendProgress = rootView.findViewById(id);
      if (pbResendProgress == null) {
        break missingId;
      }

      id = R.id.tilCode;
      TextInputLayout tilCode = rootView.findViewById(id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      TextView tvCodeHint = rootView.findViewById(id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup passes; a root of another type
      // throws ClassCastException here.
      return new FragmentLoginCodeBinding((ScrollView) rootView, btnConfirm, btnResendCode, etCode,
          pbResendProgress, tilCode, toolbar, tvCodeHint, tvCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing etCode gives "Missing required view with ID:
    // co.jalrovex.okidokiapp:id/etCode", so no binding with an unset field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

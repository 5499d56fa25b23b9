/*
 * Wraps the fragment_phone_update_code layout, either by inflating it or by taking an existing
 * view, and holds typed references to its ScrollView root and eight child views. Both inflate
 * overloads end in bind. bind looks up every child by id and creates an instance only when all of
 * them are present. Every field is final and set once in the private constructor, so a binding
 * stays tied to the view tree it was built from.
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

public final class FragmentPhoneUpdateCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnResendCode;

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
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument it passes here.
   */
  private FragmentPhoneUpdateCodeBinding(@NonNull ScrollView rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentPhoneUpdateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneUpdateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here, and the addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_update_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneUpdateCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches rootView and its descendants, and the generic result is cast on
      // assignment. A view with this id but another class therefore throws ClassCastException
      // instead of reaching the null check.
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

      // The root is cast only after every child lookup has succeeded; a root that is not a
      // ScrollView throws ClassCastException here.
      return new FragmentPhoneUpdateCodeBinding((ScrollView) rootView, btnConfirm, btnResendCode,
          etCode, pbResendProgress, tilCode, toolbar, tvCodeHint, tvCodeTitle);
    }
    // getResourceName gives the id in package:type/entry form, such as
    // co.jalrovex.okidokiapp:id/etCode when etCode is the first absent view, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

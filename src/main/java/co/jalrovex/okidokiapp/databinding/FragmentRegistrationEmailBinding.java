/*
 * Gives typed access to the views of the fragment_registration_email layout, whose root is a
 * ScrollView holding two buttons, an email input with its input layout, an image and two text
 * views. Callers get an instance from inflate, which inflates and then calls bind, or from bind on
 * an existing root. bind looks up seven IDs in a fixed order and stops at the first one absent,
 * throwing with its resource name. Otherwise it stores all seven references and the root in final
 * fields.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationEmailBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so getRoot returns that type and bind casts the passed root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * Found by its own ID, independently of tilEmail; bind does not check how the two views are
   * nested.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentRegistrationEmailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnSkip,
      @NonNull TextInputEditText etEmail, @NonNull ImageView ivImage,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.etEmail = etEmail;
    this.ivImage = ivImage;
    this.tilEmail = tilEmail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment rather than taking the missing-ID path.
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentRegistrationEmailBinding((ScrollView) rootView, btnSave, btnSkip, etEmail,
          ivImage, tilEmail, tvSubtitle, tvTitle);
    }
    // Example: if only tvTitle is absent, all six earlier lookups succeed, id holds R.id.tvTitle,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

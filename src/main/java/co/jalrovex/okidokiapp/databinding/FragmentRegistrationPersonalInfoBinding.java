/*
 * Gives typed access to the views of the fragment_registration_personal_info layout. Its
 * ScrollView root holds save and skip buttons, three text inputs (birthday, gender, name) each
 * with its own input layout, an image, and a title and subtitle. Callers obtain an instance
 * through inflate, which inflates the layout and hands its root to bind, or by calling bind on a
 * root they already have. bind looks up eleven IDs in a fixed order, each one required. The first
 * one not found ends the search with a NullPointerException naming it, and only when all are
 * present does it call the private constructor.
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

public final class FragmentRegistrationPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ScrollView because bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * Each text input and its TextInputLayout (etBirthday and tilBirthday, and so on) are looked up
   * separately by ID; bind does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has checked
   * for null.
   */
  private FragmentRegistrationPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnSkip,
      @NonNull TextInputEditText etBirthday, @NonNull TextInputEditText etGender,
      @NonNull TextInputEditText etName, @NonNull ImageView ivImage,
      @NonNull TextInputLayout tilBirthday, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilName, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.etBirthday = etBirthday;
    this.etGender = etGender;
    this.etName = etName;
    this.ivImage = ivImage;
    this.tilBirthday = tilBirthday;
    this.tilGender = tilGender;
    this.tilName = tilName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root itself; parent only
    // supplies layout params here, and the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPersonalInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view.
    int id;
    missingId: {
      // The lookup order below decides which ID is reported when several are missing: the earliest
      // one wins.
      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      // If a view with this ID exists but is not a TextInputEditText, the assignment throws
      // ClassCastException instead of reporting a missing ID.
      TextInputEditText etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tilBirthday;
      TextInputLayout tilBirthday = rootView.findViewById(id);
      if (tilBirthday == null) {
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

      // Throws ClassCastException if the root is not a ScrollView, even though all eleven lookups
      // succeeded.
      return new FragmentRegistrationPersonalInfoBinding((ScrollView) rootView, btnSave, btnSkip,
          etBirthday, etGender, etName, ivImage, tilBirthday, tilGender, tilName, tvSubtitle,
          tvTitle);
    }
    // Example: if etGender is missing, btnSave, btnSkip and etBirthday are found first, the break
    // leaves id at R.id.etGender, and etName through tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName rather than the raw
    // integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_rate layout, so callers reach each input,
 * button and container through a field instead of looking IDs up themselves. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an already inflated root straight to bind. bind looks up every required ID under the root and
 * wraps the two included sub-layouts in their own binding objects. It builds the instance only
 * when every view is found, and otherwise throws naming the first missing ID. All fields are
 * final, so the references never change after construction.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.RatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRateBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is private, so the ViewBinding
   * interface is the only way callers reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Stored as a LayoutErrorBinding built in bind from the view found under R.id.layoutError, not
   * as that raw view, so callers reach the included layout's children through this nested binding.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RatingBar llRate;

  /**
   * Likewise a nested LayoutProgressBinding, made from the view found under R.id.pbProgress.
   */
  @NonNull
  public final LayoutProgressBinding pbProgress;

  @NonNull
  public final ScrollView svFeedback;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final View vFakeFocus;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null.
   */
  private FragmentRateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText etCategory, @NonNull TextInputEditText etComment,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull LayoutErrorBinding layoutError,
      @NonNull LinearLayout llComment, @NonNull RatingBar llRate,
      @NonNull LayoutProgressBinding pbProgress, @NonNull ScrollView svFeedback,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhone, @NonNull Toolbar toolbar, @NonNull TextView tvPolicy,
      @NonNull View vFakeFocus) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etCategory = etCategory;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutError = layoutError;
    this.llComment = llComment;
    this.llRate = llRate;
    this.pbProgress = pbProgress;
    this.svFeedback = svFeedback;
    this.tilCategory = tilCategory;
    this.tilComment = tilComment;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
    this.tvPolicy = tvPolicy;
    this.vFakeFocus = vFakeFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; parent is still used to build layout params, and attaching is done by hand below so
    // that bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the ID that was missing
    // and the code after the block can name it.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below; the block otherwise
    // ends only through its return, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.btnSend;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so a view with the right ID but the wrong class throws ClassCastException instead of
      // taking the missing-ID path.
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etCategory;
      TextInputEditText etCategory = rootView.findViewById(id);
      if (etCategory == null) {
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

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // The null check above comes first, so a missing include is reported by ID before any
      // wrapping; the stored field is this nested binding, not the found view.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llRate;
      RatingBar llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      View pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_pbProgress = LayoutProgressBinding.bind(pbProgress);

      id = R.id.svFeedback;
      ScrollView svFeedback = rootView.findViewById(id);
      if (svFeedback == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = rootView.findViewById(id);
      if (tilCategory == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.vFakeFocus;
      View vFakeFocus = rootView.findViewById(id);
      if (vFakeFocus == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new FragmentRateBinding((ConstraintLayout) rootView, btnSend, etCategory, etComment,
          etEmail, etName, etPhone, binding_layoutError, llComment, llRate, binding_pbProgress,
          svFeedback, tilCategory, tilComment, tilEmail, tilName, tilPhone, toolbar, tvPolicy,
          vFakeFocus);
    }
    // Example: if btnSend, etCategory and etComment are found but etEmail is not, id still holds
    // R.id.etEmail, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so only the first missing ID in this fixed order is
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view the feedback screen's layout needs, so callers reach them
 * without repeated searches. Both inflate overloads build the tree from R.layout.fragment_feedback
 * and pass its root to bind. bind finds each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one absent. The two included sections, layoutError and
 * pbProgress, are exposed as their own binding objects rather than raw views. Every field is final
 * and set only by the private constructor, so an instance is never partly filled.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Same object as clRoot, since bind hands the root view in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * Not found by a search: bind assigns the root itself here, so clRoot == rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Wraps an included layout, so its child views are reached through this nested binding rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LayoutProgressBinding pbProgress;

  @NonNull
  public final ScrollView svFeedback;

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
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText etComment, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhone,
      @NonNull LayoutErrorBinding layoutError, @NonNull LinearLayout llComment,
      @NonNull LayoutProgressBinding pbProgress, @NonNull ScrollView svFeedback,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tvPolicy, @NonNull View vFakeFocus) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clRoot = clRoot;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutError = layoutError;
    this.llComment = llComment;
    this.pbProgress = pbProgress;
    this.svFeedback = svFeedback;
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
    // Returns the view inflate created or the view handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root's layout_ attributes,
    // and nothing is attached; the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies LayoutParams for the root; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the missing
    // view's ID for the message below. Since the checks run in order, only the first absent view
    // is reported.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast runs before the other lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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
      // Found as a plain View and null-checked first, so a missing include is reported by its own
      // ID before it is wrapped.
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // Any exception LayoutErrorBinding.bind throws propagates out of this method unchanged.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      View pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }
      // Same pattern as layoutError: checked as a View, then wrapped in LayoutProgressBinding.
      LayoutProgressBinding binding_pbProgress = LayoutProgressBinding.bind(pbProgress);

      id = R.id.svFeedback;
      ScrollView svFeedback = rootView.findViewById(id);
      if (svFeedback == null) {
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

      // Reached only when all sixteen lookups succeeded. rootView is passed twice, as the root and
      // as clRoot.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSend, clRoot, etComment,
          etEmail, etName, etPhone, binding_layoutError, llComment, binding_pbProgress, svFeedback,
          tilComment, tilEmail, tilName, tilPhone, toolbar, tvPolicy, vFakeFocus);
    }
    // getResourceName turns the integer ID into the full package:type/entry name. For example, a
    // missing etEmail gives "Missing required view with ID: co.jalrovex.okidokiapp:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

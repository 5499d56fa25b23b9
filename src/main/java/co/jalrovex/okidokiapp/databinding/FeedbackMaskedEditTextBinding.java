/*
 * Binds the feedback_masked_edit_text layout to typed fields, with the input field typed as
 * MaskedEditText from an external library. inflate creates the tree and bind looks up the field,
 * image, error message, title and underline in that order. It throws a NullPointerException naming
 * the first id not found. When all are found, they are stored with the RelativeLayout root. The
 * ids match those in FeedbackEditTextBinding, but each binding must get a root from its own
 * layout.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import co.jalrovex.okidokiapp.R;

public final class FeedbackMaskedEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a MaskedEditText or subclass can satisfy this field; a plain EditText under the same id
   * would fail in bind.
   */
  @NonNull
  public final MaskedEditText etText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnderline;

  private FeedbackMaskedEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskedEditText etText, @NonNull ImageView ivImage,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvTitle, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivImage = ivImage;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMaskedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMaskedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by addView below. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.feedback_masked_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMaskedEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etText;
      // Binding the plain feedback_edit_text tree here would find an EditText under etText, and
      // this assignment would throw ClassCastException rather than report a missing id.
      MaskedEditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vUnderline;
      View vUnderline = rootView.findViewById(id);
      // Any View subclass passes this check, since the field is typed as plain View.
      if (vUnderline == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new FeedbackMaskedEditTextBinding((RelativeLayout) rootView, etText, ivImage,
          tvErrorMessage, tvTitle, vUnderline);
    }
    // Built from the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

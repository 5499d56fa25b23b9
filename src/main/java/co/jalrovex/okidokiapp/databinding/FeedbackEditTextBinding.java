/*
 * Binds the feedback_edit_text layout to typed fields. inflate turns the layout into views and
 * passes the root to bind. bind requires five children, found in order: the input field, image,
 * error message, title and underline. It throws a NullPointerException with the first missing id's
 * resource name. When all are present, they are wrapped with the RelativeLayout root, which
 * getRoot returns.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class FeedbackEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnderline;

  private FeedbackEditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivImage, @NonNull TextView tvErrorMessage, @NonNull TextView tvTitle,
      @NonNull View vUnderline) {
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
  public static FeedbackEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater derives layout params from it. addView below attaches only
   * if asked, and throws if parent is null in that case.
   */
  @NonNull
  public static FeedbackEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackEditTextBinding bind(@NonNull View rootView) {
    // Each assignment to id precedes its lookup, so the reported id is exactly the first view not
    // found.
    int id;
    missingId: {
      id = R.id.etText;
      // findViewById searches the root and its descendants. Its result is cast to EditText through
      // the inferred type, so an id on a non-EditText view throws ClassCastException.
      EditText etText = rootView.findViewById(id);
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
      // Declared as View, so the underline may be any widget class.
      View vUnderline = rootView.findViewById(id);
      if (vUnderline == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException
      // after all lookups succeed.
      return new FeedbackEditTextBinding((RelativeLayout) rootView, etText, ivImage, tvErrorMessage,
          tvTitle, vUnderline);
    }
    // The numeric id becomes its resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feedback_comment_edit_text layout to typed fields. inflate creates the tree and bind
 * wraps it. The root ConstraintLayout is exposed twice: through getRoot and as clComment. bind
 * then finds the text field, counter, error message, title and underline by id. It throws a
 * NullPointerException naming the first id it cannot find. On success, the final public fields
 * give callers direct access to each view.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class FeedbackCommentEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); bind assigns it from the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final EditText etText1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnderline;

  private FeedbackCommentEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull EditText etText1, @NonNull TextView tvCount,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvTitle, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.etText1 = etText1;
    this.tvCount = tvCount;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCommentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegated to by the one-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FeedbackCommentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens explicitly after
    // inflation. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.feedback_comment_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackCommentEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id could be reported.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.etText1;
      EditText etText1 = rootView.findViewById(id);
      if (etText1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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
      if (vUnderline == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It cannot fail here because the
      // first cast already succeeded.
      return new FeedbackCommentEditTextBinding((ConstraintLayout) rootView, clComment, etText1,
          tvCount, tvErrorMessage, tvTitle, vUnderline);
    }
    // id names the lookup that hit null, since each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

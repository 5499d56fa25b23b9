/*
 * Wraps the phone-entry layout in an object holding direct, typed references to its masked input
 * field, title text and underline view, so callers need not look them up again. Both inflate
 * overloads create the layout and hand its root to bind, which finds each required child by id and
 * builds the holder. Callers can also call bind directly on a root that was inflated elsewhere.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import co.jalrovex.okidokiapp.R;

public final class FeedbackPhoneEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskedEditText etText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnderline;

  private FeedbackPhoneEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskedEditText etText, @NonNull TextView tvTitle, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvTitle = tvTitle;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPhoneEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters,
    // then attaches by hand. A true flag with a null parent therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.feedback_phone_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPhoneEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.etText;
      MaskedEditText etText = rootView.findViewById(id);
      if (etText == null) {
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
      // The root is cast to RelativeLayout, so binding a root of any other view type throws
      // ClassCastException even when all three children exist.
      return new FeedbackPhoneEditTextBinding((RelativeLayout) rootView, etText, tvTitle,
          vUnderline);
    }
    // Turns the id left by the first failed lookup into its resource name. For example, if both
    // tvTitle and vUnderline are absent, only tvTitle is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

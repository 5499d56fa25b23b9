/*
 * Inflates list_item_counter_search and binds the single TextView tvCounter beneath a LinearLayout
 * root, throwing with the ID's resource name if that view is absent.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemCounterSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCounter;

  private ListItemCounterSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCounterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCounterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root instead of the parent.
    // addView below performs any attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_counter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCounterSearchBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block breaks out only when tvCounter is missing, so the error always
    // names R.id.tvCounter.
    missingId: {
      id = R.id.tvCounter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      return new ListItemCounterSearchBinding((LinearLayout) rootView, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

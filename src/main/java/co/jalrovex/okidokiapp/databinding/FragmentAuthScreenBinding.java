/*
 * Binds the auth screen layout to an object with typed references to its guest-login button and
 * message text. The inflate overloads build the layout and pass the root to bind. bind checks both
 * ids in order, so a missing button is reported even if the message view is also absent.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class FragmentAuthScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGuestAuth;

  @NonNull
  public final TextView tvAuthMessage;

  private FragmentAuthScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGuestAuth, @NonNull TextView tvAuthMessage) {
    this.rootView = rootView;
    this.btnGuestAuth = btnGuestAuth;
    this.tvAuthMessage = tvAuthMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout parameters. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_auth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnGuestAuth;
      Button btnGuestAuth = rootView.findViewById(id);
      if (btnGuestAuth == null) {
        break missingId;
      }

      id = R.id.tvAuthMessage;
      TextView tvAuthMessage = rootView.findViewById(id);
      if (tvAuthMessage == null) {
        break missingId;
      }

      // Both children were found, so the holder is complete. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentAuthScreenBinding((ConstraintLayout) rootView, btnGuestAuth,
          tvAuthMessage);
    }
    // id still holds btnGuestAuth or tvAuthMessage, whichever lookup failed first, and its
    // resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

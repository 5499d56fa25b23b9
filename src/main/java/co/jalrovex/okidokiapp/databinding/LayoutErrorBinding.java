/*
 * Wraps the layout_error layout, a ConstraintLayout, in an object with typed references to a
 * reload button, a Lottie animation view and a message text view. bind checks the three views by
 * id in that order and builds the object only if all three are found. Either inflate overload
 * creates the tree and returns bind's result, so a layout missing any of these views fails on
 * either path.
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

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReload;

  /**
   * LottieAnimationView comes from the Lottie library and is found like any other View, so the
   * layout must declare that exact type under this id for the assignment to be valid.
   */
  @NonNull
  public final LottieAnimationView lavError;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, so an instance exists only after bind has found all three views. The parameter types
   * all differ, so an argument in the wrong order would not compile.
   */
  private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReload,
      @NonNull LottieAnimationView lavError, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.lavError = lavError;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, the view is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The labeled block is exited either by the return or by a break. After a break, id holds the
    // missing view's id; for example, if lavError is absent, btnReload has been found but
    // tvErrorMessage is never searched.
    int id;
    missingId: {
      id = R.id.btnReload;
      Button btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.lavError;
      LottieAnimationView lavError = rootView.findViewById(id);
      if (lavError == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new LayoutErrorBinding((ConstraintLayout) rootView, btnReload, lavError,
          tvErrorMessage);
    }
    // getResourceName converts the numeric id into its resource name for the exception message, so
    // the failure names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

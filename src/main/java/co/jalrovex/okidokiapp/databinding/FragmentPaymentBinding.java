/*
 * Binds R.layout.fragment_payment to typed fields for its two children, a ProgressBar and a
 * WebView. inflate builds the tree and delegates to bind, which requires both ids and a
 * RelativeLayout root. It throws naming the first missing id.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvPayment;

  /**
   * Private, so bind is the only path to an instance, and both fields are set only after their
   * lookups succeeded.
   */
  private FragmentPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbProgress,
      @NonNull WebView wvPayment) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.wvPayment = wvPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here. addView below does the attaching
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The lookup order decides which id is reported: if both are absent, the message names
    // pbProgress.
    missingId: {
      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wvPayment;
      WebView wvPayment = rootView.findViewById(id);
      if (wvPayment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPaymentBinding((RelativeLayout) rootView, pbProgress, wvPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

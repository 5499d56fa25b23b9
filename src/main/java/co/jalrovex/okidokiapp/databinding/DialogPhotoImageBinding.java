/*
 * Holds typed references to the dialog_photo_image layout. inflate turns the layout into views,
 * then bind looks up the pvImage child and pairs it with the root. The root must be a FrameLayout
 * containing a view with id pvImage, or bind throws.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for dialog_photo_image: a FrameLayout root holding the full-size PhotoView.
 */
public final class DialogPhotoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView pvImage;

  private DialogPhotoImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView pvImage) {
    this.rootView = rootView;
    this.pvImage = pvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. Attaching is done by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pvImage;
      PhotoView pvImage = rootView.findViewById(id);
      if (pvImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new DialogPhotoImageBinding((FrameLayout) rootView, pvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

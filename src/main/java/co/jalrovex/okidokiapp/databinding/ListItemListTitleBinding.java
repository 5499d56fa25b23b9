/*
 * Wraps the list_item_list_title layout, whose whole content is a single TextView root, so getRoot
 * is the only way to reach that text view.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * List item that shows the title of a list.
 */
public final class ListItemListTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemListTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the TextView; parent is used for attaching only when
    // requested.
    View root = inflater.inflate(R.layout.list_item_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListTitleBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message rootView, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException on this cast.
    return new ListItemListTitleBinding((TextView) rootView);
  }
}

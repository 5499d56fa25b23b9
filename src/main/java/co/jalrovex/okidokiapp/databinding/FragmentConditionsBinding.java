/*
 * Holds typed references to the views of the fragment_conditions layout: a scroll container, a
 * toolbar, a text view, and nested error and progress bindings. The error binding is built from
 * the view with id layoutErrorDeliver. inflate builds the tree, and bind finds every child by id
 * before the private constructor stores them. Any id that cannot be found ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class FragmentConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutErrorBinding layoutErrorDeliver;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMdContent;

  private FragmentConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBinding layoutErrorDeliver,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull ScrollView svContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvMdContent) {
    this.rootView = rootView;
    this.layoutErrorDeliver = layoutErrorDeliver;
    this.layoutProgress = layoutProgress;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvMdContent = tvMdContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters. The view is added
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.layoutErrorDeliver;
      View layoutErrorDeliver = rootView.findViewById(id);
      if (layoutErrorDeliver == null) {
        break missingId;
      }
      // Only the included root is found here. Its binding comes from LayoutErrorBinding.bind and
      // is stored in the layoutErrorDeliver field.
      LayoutErrorBinding binding_layoutErrorDeliver = LayoutErrorBinding.bind(layoutErrorDeliver);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked last, so a missing tvMdContent is reported only when the scroll view and toolbar
      // were both found.
      id = R.id.tvMdContent;
      TextView tvMdContent = rootView.findViewById(id);
      if (tvMdContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentConditionsBinding((ConstraintLayout) rootView, binding_layoutErrorDeliver,
          binding_layoutProgress, svContent, toolbar, tvMdContent);
    }
    // Example: if svContent is absent, id holds R.id.svContent at the break, and the thrown
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

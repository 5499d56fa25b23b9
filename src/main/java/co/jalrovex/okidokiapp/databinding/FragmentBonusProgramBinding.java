/*
 * Holds typed references to the bonus program screen: a divider, a content container, a toolbar,
 * and error and progress sections wrapped in their own binding objects. inflate creates the layout
 * and passes its root to bind. bind resolves the children by id in the same order as the fields
 * and throws, naming the first id it cannot find. Callers reach the screen's parts only through
 * these final fields and getRoot.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class FragmentBonusProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutErrorBinding layoutError;

  /**
   * Uses the same LayoutProgressBinding type as the other screens but is found under the id
   * layoutProgressBonus, so bind looks up that id, not layoutProgress.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgressBonus;

  @NonNull
  public final LinearLayout llBonusContent;

  @NonNull
  public final Toolbar toolbarBonusProgram;

  private FragmentBonusProgramBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LayoutErrorBinding layoutError,
      @NonNull LayoutProgressBinding layoutProgressBonus, @NonNull LinearLayout llBonusContent,
      @NonNull Toolbar toolbarBonusProgram) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutError = layoutError;
    this.layoutProgressBonus = layoutProgressBonus;
    this.llBonusContent = llBonusContent;
    this.toolbarBonusProgram = toolbarBonusProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgressBonus;
      View layoutProgressBonus = rootView.findViewById(id);
      if (layoutProgressBonus == null) {
        break missingId;
      }
      // Wrapped immediately after lookup, so this nested bind runs before llBonusContent and
      // toolbarBonusProgram are checked.
      LayoutProgressBinding binding_layoutProgressBonus = LayoutProgressBinding.bind(layoutProgressBonus);

      id = R.id.llBonusContent;
      LinearLayout llBonusContent = rootView.findViewById(id);
      if (llBonusContent == null) {
        break missingId;
      }

      id = R.id.toolbarBonusProgram;
      Toolbar toolbarBonusProgram = rootView.findViewById(id);
      if (toolbarBonusProgram == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new FragmentBonusProgramBinding((ConstraintLayout) rootView, divider,
          binding_layoutError, binding_layoutProgressBonus, llBonusContent, toolbarBonusProgram);
    }
    // Example: if llBonusContent is missing, id was set to R.id.llBonusContent just before the
    // failed lookup, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the new-address form layout: a ConstraintLayout root holding five edit texts with five
 * matching input layouts, a save button, a delete icon, a progress bar and a toolbar. Either
 * inflate overload builds the tree and passes it to bind, which finds all fourteen children by id
 * in a fixed order and builds the binding only if none is missing. Callers then read and write
 * through the public final fields, which point at the same views for the binding's lifetime.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Each edit text and its TextInputLayout are bound as separate references; the TextInputLayout
   * is the one that shows errors and hints.
   */
  @NonNull
  public final TextInputEditText etApartment;

  @NonNull
  public final TextInputEditText etEntrance;

  @NonNull
  public final TextInputEditText etFloor;

  @NonNull
  public final TextInputEditText etHouse;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextInputLayout tilApartment;

  @NonNull
  public final TextInputLayout tilEntrance;

  @NonNull
  public final TextInputLayout tilFloor;

  @NonNull
  public final TextInputLayout tilHouse;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes fourteen views plus the root, all by position; bind has to pass them in exactly this
   * order, and because several share a type, swapping two would still compile but bind the wrong
   * views.
   */
  private FragmentNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etApartment,
      @NonNull TextInputEditText etEntrance, @NonNull TextInputEditText etFloor,
      @NonNull TextInputEditText etHouse, @NonNull TextInputEditText etStreet,
      @NonNull ImageView ivDelete, @NonNull ProgressBar pbLoader,
      @NonNull TextInputLayout tilApartment, @NonNull TextInputLayout tilEntrance,
      @NonNull TextInputLayout tilFloor, @NonNull TextInputLayout tilHouse,
      @NonNull TextInputLayout tilStreet, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etApartment = etApartment;
    this.etEntrance = etEntrance;
    this.etFloor = etFloor;
    this.etHouse = etHouse;
    this.etStreet = etStreet;
    this.ivDelete = ivDelete;
    this.pbLoader = pbLoader;
    this.tilApartment = tilApartment;
    this.tilEntrance = tilEntrance;
    this.tilFloor = tilFloor;
    this.tilHouse = tilHouse;
    this.tilStreet = tilStreet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; adding the root to it waits for the flag
    // below, and asking to attach with no parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view; for
    // example, with etFloor and toolbar both absent, the checks stop at etFloor and the message
    // names it.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etApartment;
      TextInputEditText etApartment = rootView.findViewById(id);
      if (etApartment == null) {
        break missingId;
      }

      id = R.id.etEntrance;
      TextInputEditText etEntrance = rootView.findViewById(id);
      if (etEntrance == null) {
        break missingId;
      }

      id = R.id.etFloor;
      TextInputEditText etFloor = rootView.findViewById(id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.etHouse;
      TextInputEditText etHouse = rootView.findViewById(id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.etStreet;
      TextInputEditText etStreet = rootView.findViewById(id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tilApartment;
      TextInputLayout tilApartment = rootView.findViewById(id);
      if (tilApartment == null) {
        break missingId;
      }

      id = R.id.tilEntrance;
      TextInputLayout tilEntrance = rootView.findViewById(id);
      if (tilEntrance == null) {
        break missingId;
      }

      id = R.id.tilFloor;
      TextInputLayout tilFloor = rootView.findViewById(id);
      if (tilFloor == null) {
        break missingId;
      }

      id = R.id.tilHouse;
      TextInputLayout tilHouse = rootView.findViewById(id);
      if (tilHouse == null) {
        break missingId;
      }

      id = R.id.tilStreet;
      TextInputLayout tilStreet = rootView.findViewById(id);
      if (tilStreet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentNewAddressBinding((ConstraintLayout) rootView, btnSave, etApartment,
          etEntrance, etFloor, etHouse, etStreet, ivDelete, pbLoader, tilApartment, tilEntrance,
          tilFloor, tilHouse, tilStreet, toolbar);
    }
    // Turns the int id into its resource name, so the thrown message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_product_info layout, which has a RelativeLayout root and 33 child references;
 * one of them, pbProgress, is held as a LayoutProgressBinding. Instances come only from bind,
 * reached directly or through the inflate overloads. bind fetches the children in a fixed order,
 * stops at the first missing one and reports its resource name. Only after all lookups succeed
 * does it cast the root and call the private constructor. All fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.CartWidget;
import co.jalrovex.okidokiapp.widget.TagView;

import com.google.android.material.button.MaterialButton;

public final class FragmentProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  /**
   * CartWidget is an app widget class; the lookup in bind casts the found view to it, so a view
   * with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final CartWidget cartWidget;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCartControl;

  /**
   * Unlike the other fields, this holds a LayoutProgressBinding made from the view with id
   * pbProgress, not the view itself.
   */
  @NonNull
  public final LayoutProgressBinding pbProgress;

  /**
   * A ScrollView inside the RelativeLayout root, separate from rootView; it is found by id like
   * the other children.
   */
  @NonNull
  public final ScrollView svContent;

  /**
   * TagView is an app widget class, fetched and cast in bind like the others.
   */
  @NonNull
  public final TagView tgvTags;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarbohydrates;

  @NonNull
  public final TextView tvCarbohydratesTitle;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvComposition;

  @NonNull
  public final TextView tvCompositionTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvEnergyTitle;

  @NonNull
  public final TextView tvEnergyValuesTitle;

  @NonNull
  public final TextView tvFats;

  @NonNull
  public final TextView tvFatsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickupPrice;

  @NonNull
  public final TextView tvPossibleOrderDates;

  @NonNull
  public final TextView tvProteins;

  @NonNull
  public final TextView tvProteinsTitle;

  @NonNull
  public final TextView tvStopList;

  @NonNull
  public final TextView tvWeight;

  /**
   * These five fields are typed as plain View, so any View subclass with the matching id passes
   * the lookup. Only View methods are available on them without a further cast.
   */
  @NonNull
  public final View vCarbohydratesSeparator;

  @NonNull
  public final View vFatsSeparator;

  @NonNull
  public final View vProteinsSeparator;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Parameters follow the same order as the lookups in bind, and the single call there passes them
   * by position. Many adjacent parameters share the type TextView or View, so a reordering would
   * still compile and would silently swap views.
   */
  private FragmentProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ImageButton btnDecrease,
      @NonNull ImageButton btnIncrease, @NonNull CartWidget cartWidget, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCartControl, @NonNull LayoutProgressBinding pbProgress,
      @NonNull ScrollView svContent, @NonNull TagView tgvTags, @NonNull Toolbar toolbar,
      @NonNull TextView tvCarbohydrates, @NonNull TextView tvCarbohydratesTitle,
      @NonNull TextView tvCartCount, @NonNull TextView tvComposition,
      @NonNull TextView tvCompositionTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvEnergy, @NonNull TextView tvEnergyTitle,
      @NonNull TextView tvEnergyValuesTitle, @NonNull TextView tvFats,
      @NonNull TextView tvFatsTitle, @NonNull TextView tvName, @NonNull TextView tvPickupPrice,
      @NonNull TextView tvPossibleOrderDates, @NonNull TextView tvProteins,
      @NonNull TextView tvProteinsTitle, @NonNull TextView tvStopList, @NonNull TextView tvWeight,
      @NonNull View vCarbohydratesSeparator, @NonNull View vFatsSeparator,
      @NonNull View vProteinsSeparator, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.cartWidget = cartWidget;
    this.ivImage = ivImage;
    this.llCartControl = llCartControl;
    this.pbProgress = pbProgress;
    this.svContent = svContent;
    this.tgvTags = tgvTags;
    this.toolbar = toolbar;
    this.tvCarbohydrates = tvCarbohydrates;
    this.tvCarbohydratesTitle = tvCarbohydratesTitle;
    this.tvCartCount = tvCartCount;
    this.tvComposition = tvComposition;
    this.tvCompositionTitle = tvCompositionTitle;
    this.tvDescription = tvDescription;
    this.tvEnergy = tvEnergy;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValuesTitle = tvEnergyValuesTitle;
    this.tvFats = tvFats;
    this.tvFatsTitle = tvFatsTitle;
    this.tvName = tvName;
    this.tvPickupPrice = tvPickupPrice;
    this.tvPossibleOrderDates = tvPossibleOrderDates;
    this.tvProteins = tvProteins;
    this.tvProteinsTitle = tvProteinsTitle;
    this.tvStopList = tvStopList;
    this.tvWeight = tvWeight;
    this.vCarbohydratesSeparator = vCarbohydratesSeparator;
    this.vFatsSeparator = vFatsSeparator;
    this.vProteinsSeparator = vProteinsSeparator;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, which is the same object that was passed to bind or inflated
    // for it.
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added with addView instead, and
    // bind then runs on it. A true flag with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      // Each findViewById searches the root and all its descendants, and the generic result is
      // cast on assignment. A view with the right id but another class therefore throws
      // ClassCastException instead of reaching the null check.
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      ImageButton btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageButton btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.cartWidget;
      CartWidget cartWidget = rootView.findViewById(id);
      if (cartWidget == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCartControl;
      LinearLayout llCartControl = rootView.findViewById(id);
      if (llCartControl == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      // Looked up as a plain View because only its presence is checked here; its typing is left to
      // the nested binding.
      View pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining views are checked. Anything
      // LayoutProgressBinding.bind throws therefore surfaces ahead of a missing-id report for
      // later views.
      LayoutProgressBinding binding_pbProgress = LayoutProgressBinding.bind(pbProgress);

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tgvTags;
      TagView tgvTags = rootView.findViewById(id);
      if (tgvTags == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, which is not a subclass of the platform
      // android.widget.Toolbar, so a platform toolbar with this id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The text views from here on are checked in the same order as the fields. If both tvFats
      // and tvName are absent, the exception names tvFats, because its check is reached first and
      // breaks out of the block.
      id = R.id.tvCarbohydrates;
      TextView tvCarbohydrates = rootView.findViewById(id);
      if (tvCarbohydrates == null) {
        break missingId;
      }

      id = R.id.tvCarbohydratesTitle;
      TextView tvCarbohydratesTitle = rootView.findViewById(id);
      if (tvCarbohydratesTitle == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvComposition;
      TextView tvComposition = rootView.findViewById(id);
      if (tvComposition == null) {
        break missingId;
      }

      id = R.id.tvCompositionTitle;
      TextView tvCompositionTitle = rootView.findViewById(id);
      if (tvCompositionTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnergy;
      TextView tvEnergy = rootView.findViewById(id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tvEnergyTitle;
      TextView tvEnergyTitle = rootView.findViewById(id);
      if (tvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tvEnergyValuesTitle;
      TextView tvEnergyValuesTitle = rootView.findViewById(id);
      if (tvEnergyValuesTitle == null) {
        break missingId;
      }

      id = R.id.tvFats;
      TextView tvFats = rootView.findViewById(id);
      if (tvFats == null) {
        break missingId;
      }

      id = R.id.tvFatsTitle;
      TextView tvFatsTitle = rootView.findViewById(id);
      if (tvFatsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPickupPrice;
      TextView tvPickupPrice = rootView.findViewById(id);
      if (tvPickupPrice == null) {
        break missingId;
      }

      id = R.id.tvPossibleOrderDates;
      TextView tvPossibleOrderDates = rootView.findViewById(id);
      if (tvPossibleOrderDates == null) {
        break missingId;
      }

      id = R.id.tvProteins;
      TextView tvProteins = rootView.findViewById(id);
      if (tvProteins == null) {
        break missingId;
      }

      id = R.id.tvProteinsTitle;
      TextView tvProteinsTitle = rootView.findViewById(id);
      if (tvProteinsTitle == null) {
        break missingId;
      }

      id = R.id.tvStopList;
      TextView tvStopList = rootView.findViewById(id);
      if (tvStopList == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The separators and dividers come last, so they are checked only after every text view is
      // present.
      id = R.id.vCarbohydratesSeparator;
      View vCarbohydratesSeparator = rootView.findViewById(id);
      if (vCarbohydratesSeparator == null) {
        break missingId;
      }

      id = R.id.vFatsSeparator;
      View vFatsSeparator = rootView.findViewById(id);
      if (vFatsSeparator == null) {
        break missingId;
      }

      id = R.id.vProteinsSeparator;
      View vProteinsSeparator = rootView.findViewById(id);
      if (vProteinsSeparator == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here even though every child was found. pbProgress is passed as
      // binding_pbProgress, the nested binding, rather than as the raw view.
      return new FragmentProductInfoBinding((RelativeLayout) rootView, btnAddToCart, btnDecrease,
          btnIncrease, cartWidget, ivImage, llCartControl, binding_pbProgress, svContent, tgvTags,
          toolbar, tvCarbohydrates, tvCarbohydratesTitle, tvCartCount, tvComposition,
          tvCompositionTitle, tvDescription, tvEnergy, tvEnergyTitle, tvEnergyValuesTitle, tvFats,
          tvFatsTitle, tvName, tvPickupPrice, tvPossibleOrderDates, tvProteins, tvProteinsTitle,
          tvStopList, tvWeight, vCarbohydratesSeparator, vFatsSeparator, vProteinsSeparator,
          viewDivider1, viewDivider2);
    }
    // id holds whichever constant was set just before the failing lookup. For example, when every
    // earlier view is present and tvStopList is absent, getResourceName yields
    // co.jalrovex.okidokiapp:id/tvStopList.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id, so once that view is added, bind can still
    // fail on a later absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

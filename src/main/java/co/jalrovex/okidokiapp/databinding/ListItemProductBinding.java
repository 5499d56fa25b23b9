/*
 * Binds the product row layout to typed references for its fourteen child views and its
 * ConstraintLayout root. Callers either inflate the layout with one of the two inflate overloads
 * or pass an existing view to bind. Both paths end in bind, which looks up every child by id and
 * calls the private constructor only after all of them are found. Every field is final, so an
 * instance stays tied to the one view tree it was bound to.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.TagView;

import com.google.android.material.button.MaterialButton;

public final class ListItemProductBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddToCart;

    @NonNull
    public final ImageButton btnDecrease;

    @NonNull
    public final ImageButton btnIncrease;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llCartControl;

    @NonNull
    public final RelativeLayout rlAddToCart;

    /**
     * Typed as the app's own TagView, so bind needs the view under this id to be a TagView or a
     * subclass of it, or the assignment throws ClassCastException.
     */
    @NonNull
    public final TagView tgvTags;

    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPickupPrice;

    @NonNull
    public final TextView tvPossibleOrderDates;

    @NonNull
    public final TextView tvStopList;

    @NonNull
    public final TextView tvWeight;

    /**
     * Only bind calls this, after every lookup has returned a view, so each field is non-null for
     * the life of the instance.
     */
    private ListItemProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAddToCart, @NonNull ImageButton btnDecrease,
            @NonNull ImageButton btnIncrease, @NonNull ImageView ivImage,
            @NonNull LinearLayout llCartControl, @NonNull RelativeLayout rlAddToCart,
            @NonNull TagView tgvTags, @NonNull TextView tvCartCount,
            @NonNull TextView tvDescription, @NonNull TextView tvName,
            @NonNull TextView tvPickupPrice, @NonNull TextView tvPossibleOrderDates,
            @NonNull TextView tvStopList, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.btnAddToCart = btnAddToCart;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.ivImage = ivImage;
        this.llCartControl = llCartControl;
        this.rlAddToCart = rlAddToCart;
        this.tgvTags = tgvTags;
        this.tvCartCount = tvCartCount;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvPickupPrice = tvPickupPrice;
        this.tvPossibleOrderDates = tvPossibleOrderDates;
        this.tvStopList = tvStopList;
        this.tvWeight = tvWeight;
    }

    /**
     * Returns the same ConstraintLayout that bind received; the narrowed return type spares
     * callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from
     * its XML layout attributes, and it is not attached anywhere.
     */
    @NonNull
    public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root gets LayoutParams built from its XML
     * attributes; the inflater is always told not to attach. When attachToParent is true, parent
     * is dereferenced below, so it must be non-null in that case.
     */
    @NonNull
    public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_product, parent, false);
        if (attachToParent) {
            // Adds root as the last child, keeping the LayoutParams made during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order inside the labeled block, and the first null result
     * breaks out with id still set to that child. For example, if the layout lacks btnIncrease,
     * the lookups for btnAddToCart and btnDecrease pass, id is left at R.id.btnIncrease, and the
     * exception names that id. findViewById searches rootView and all its descendants, so nested
     * children are found too.
     */
    @NonNull
    public static ListItemProductBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw after it can still read the id of the lookup
        // that failed.
        int id;
        missingId: {
            id = R.id.btnAddToCart;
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

            id = R.id.rlAddToCart;
            RelativeLayout rlAddToCart = rootView.findViewById(id);
            if (rlAddToCart == null) {
                break missingId;
            }

            id = R.id.tgvTags;
            TagView tgvTags = rootView.findViewById(id);
            if (tgvTags == null) {
                break missingId;
            }

            id = R.id.tvCartCount;
            TextView tvCartCount = rootView.findViewById(id);
            if (tvCartCount == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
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

            // The root must itself be a ConstraintLayout; any other class fails this cast with
            // ClassCastException, even after all children were found.
            return new ListItemProductBinding((ConstraintLayout) rootView, btnAddToCart,
                    btnDecrease, btnIncrease, ivImage, llCartControl, rlAddToCart, tgvTags,
                    tvCartCount, tvDescription, tvName, tvPickupPrice, tvPossibleOrderDates,
                    tvStopList, tvWeight);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

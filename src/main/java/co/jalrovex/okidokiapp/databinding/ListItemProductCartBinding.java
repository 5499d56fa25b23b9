/*
 * Binds the cart row layout, a ConstraintLayout root with ten required children, to final typed
 * fields. Both inflate overloads inflate the layout and then call bind. bind resolves every child
 * by id before constructing the object, so an instance exists only when the whole tree matched.
 * Compared with the product row binding above, this one adds btnRemove, names its image
 * ivProductImage and its price tvPrice, and has no add-to-cart, tag, description or stop-list
 * views.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemProductCartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnDecrease;

    @NonNull
    public final ImageButton btnIncrease;

    @NonNull
    public final ImageButton btnRemove;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout llCartControl;

    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPossibleOrderDates;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvWeight;

    /**
     * Called only from bind, after all ten lookups returned non-null views.
     */
    private ListItemProductCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnDecrease, @NonNull ImageButton btnIncrease,
            @NonNull ImageButton btnRemove, @NonNull ImageView ivProductImage,
            @NonNull LinearLayout llCartControl, @NonNull TextView tvCartCount,
            @NonNull TextView tvName, @NonNull TextView tvPossibleOrderDates,
            @NonNull TextView tvPrice, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.btnRemove = btnRemove;
        this.ivProductImage = ivProductImage;
        this.llCartControl = llCartControl;
        this.tvCartCount = tvCartCount;
        this.tvName = tvName;
        this.tvPossibleOrderDates = tvPossibleOrderDates;
        this.tvPrice = tvPrice;
        this.tvWeight = tvWeight;
    }

    /**
     * Returns the root view that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the result is detached, and its root has no
     * LayoutParams from a parent.
     */
    @NonNull
    public static ListItemProductCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams during inflation. Attaching happens through addView when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ListItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_product_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the checks below and stop at the first miss, leaving id on that
     * child. For example, a layout missing tvPrice passes the first eight checks (btnDecrease
     * through tvPossibleOrderDates), and the exception names R.id.tvPrice. A found view whose
     * class does not match its local variable's type throws ClassCastException at the assignment
     * instead.
     */
    @NonNull
    public static ListItemProductCartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.btnRemove;
            ImageButton btnRemove = rootView.findViewById(id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.ivProductImage;
            ImageView ivProductImage = rootView.findViewById(id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.llCartControl;
            LinearLayout llCartControl = rootView.findViewById(id);
            if (llCartControl == null) {
                break missingId;
            }

            id = R.id.tvCartCount;
            TextView tvCartCount = rootView.findViewById(id);
            if (tvCartCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPossibleOrderDates;
            TextView tvPossibleOrderDates = rootView.findViewById(id);
            if (tvPossibleOrderDates == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvWeight;
            TextView tvWeight = rootView.findViewById(id);
            if (tvWeight == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout, whatever its children
            // are.
            return new ListItemProductCartBinding((ConstraintLayout) rootView, btnDecrease,
                    btnIncrease, btnRemove, ivProductImage, llCartControl, tvCartCount, tvName,
                    tvPossibleOrderDates, tvPrice, tvWeight);
        }
        // Reached only by a break, so id always holds the id whose lookup failed; it is resolved
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

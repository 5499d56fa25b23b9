/*
 * Gives typed access to the icon and two text views of the widget_cart layout. The inflate
 * overloads create the view tree and pass it to bind. bind finds the three children by id in a
 * fixed order and throws before constructing if one is absent, so a returned binding never holds a
 * null field.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * A view binding class for the <code>widget_cart</code> layout.
 */
public final class WidgetCartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCartTotal;

    @NonNull
    public final TextView tvFreeDeliveryInfo;

    /**
     * Private, so every instance passes through the lookups in bind.
     */
    private WidgetCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvCartTotal, @NonNull TextView tvFreeDeliveryInfo) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCartTotal = tvCartTotal;
        this.tvFreeDeliveryInfo = tvFreeDeliveryInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetCartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below keeps attaching under this method's
        // control. attachToParent true with a null parent throws.
        View root = layoutInflater.inflate(R.layout.widget_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCartBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break reports the first absent view.
        // For example, if ivIcon exists but tvCartTotal does not, the message names
        // R.id.tvCartTotal and tvFreeDeliveryInfo is never looked up.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCartTotal;
            TextView tvCartTotal = rootView.findViewById(id);
            if (tvCartTotal == null) {
                break missingId;
            }

            id = R.id.tvFreeDeliveryInfo;
            TextView tvFreeDeliveryInfo = rootView.findViewById(id);
            if (tvFreeDeliveryInfo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new WidgetCartBinding((ConstraintLayout) rootView, ivIcon, tvCartTotal, tvFreeDeliveryInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

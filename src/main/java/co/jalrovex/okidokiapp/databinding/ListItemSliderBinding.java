/*
 * Binds the slider row layout, a ConstraintLayout root holding an androidx ViewPager and the app's
 * CircleIndicator widget, to typed fields. inflate builds the tree, bind resolves both children
 * and throws if either is absent, and the constructor stores the two references together with the
 * root.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.CircleIndicator;

public final class ListItemSliderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator ciIndicator1;

    @NonNull
    public final ViewPager vpSlider1;

    private ListItemSliderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleIndicator ciIndicator1, @NonNull ViewPager vpSlider1) {
        this.rootView = rootView;
        this.ciIndicator1 = ciIndicator1;
        this.vpSlider1 = vpSlider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only to create LayoutParams during inflation. Attaching is left to addView,
     * which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ListItemSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ciIndicator1 before vpSlider1, so a layout missing both reports only
     * R.id.ciIndicator1. A view of a class other than ViewPager or its subclasses under
     * R.id.vpSlider1 fails the assignment with ClassCastException.
     */
    @NonNull
    public static ListItemSliderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ciIndicator1;
            CircleIndicator ciIndicator1 = rootView.findViewById(id);
            if (ciIndicator1 == null) {
                break missingId;
            }

            id = R.id.vpSlider1;
            ViewPager vpSlider1 = rootView.findViewById(id);
            if (vpSlider1 == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout for this cast to succeed.
            return new ListItemSliderBinding((ConstraintLayout) rootView, ciIndicator1, vpSlider1);
        }
        // Only reachable through a break, so id names the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

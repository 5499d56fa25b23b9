/*
 * Binds the slider_item layout: a ConstraintLayout root that also serves as the background field,
 * plus one required image view found by id. Both inflate overloads end in bind, which refuses to
 * build a binding when the image view is absent.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * A view binding class for the <code>slider_item</code> layout.
 */
public final class SliderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root once for each of the two fields.
     */
    @NonNull
    public final ConstraintLayout clBackground;

    @NonNull
    public final ImageView ivSlider;

    private SliderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBackground,
            @NonNull ImageView ivSlider) {
        this.rootView = rootView;
        this.clBackground = clBackground;
        this.ivSlider = ivSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SliderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent. The inflater itself never attaches, because
        // it is passed false.
        View root = layoutInflater.inflate(R.layout.slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // rather than the absent-view error below.
            ConstraintLayout clBackground = (ConstraintLayout) rootView;
            id = R.id.ivSlider;
            ImageView ivSlider = rootView.findViewById(id);
            if (ivSlider == null) {
                break missingId;
            }

            return new SliderItemBinding((ConstraintLayout) rootView, clBackground, ivSlider);
        }
        // Reached only by the break above, so id is R.id.ivSlider and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

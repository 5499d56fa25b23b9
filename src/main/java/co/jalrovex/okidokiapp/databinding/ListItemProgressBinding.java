/*
 * Binds the progress row layout, a LinearLayout root holding one LottieAnimationView, to a typed
 * object. inflate creates the view tree, and bind checks that the animation view exists before
 * constructing the binding.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ListItemProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lavProgress;

    private ListItemProgressBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lavProgress) {
        this.rootView = rootView;
        this.lavProgress = lavProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for LayoutParams during inflation. Attaching is done by addView, which
     * then needs a non-null parent.
     */
    @NonNull
    public static ListItemProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child, the block has two outcomes: lavProgress is found and the binding is
     * returned, or the exception names R.id.lavProgress. The root must be a LinearLayout, or the
     * cast at the return throws ClassCastException.
     */
    @NonNull
    public static ListItemProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lavProgress;
            LottieAnimationView lavProgress = rootView.findViewById(id);
            if (lavProgress == null) {
                break missingId;
            }

            return new ListItemProgressBinding((LinearLayout) rootView, lavProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the rate-category row layout, a ConstraintLayout root with one required TextView,
 * tvCategory. inflate creates the tree and passes it to bind, which checks for that child before
 * building the binding.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemRateCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCategory;

    private ListItemRateCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build LayoutParams during inflation. When attachToParent is true,
     * parent must be non-null for the addView call.
     */
    @NonNull
    public static ListItemRateCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_rate_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * One lookup decides the outcome. If tvCategory is found, the binding is returned; if it is
     * missing, control jumps past the return to the exception naming R.id.tvCategory. The root
     * must be a ConstraintLayout for the cast at the return.
     */
    @NonNull
    public static ListItemRateCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCategory;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            return new ListItemRateCategoryBinding((ConstraintLayout) rootView, tvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

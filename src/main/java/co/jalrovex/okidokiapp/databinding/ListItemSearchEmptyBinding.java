/*
 * Binds the empty-search row layout, a FrameLayout root containing one TextView, tvEmptyState.
 * Both inflate overloads end in bind, which requires that TextView to be present.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

public final class ListItemSearchEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvEmptyState;

    private ListItemSearchEmptyBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvEmptyState) {
        this.rootView = rootView;
        this.tvEmptyState = tvEmptyState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams while inflating. addView does the attaching, and it needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ListItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If tvEmptyState is absent, the block breaks and the exception names R.id.tvEmptyState. If it
     * is present, the root is cast to FrameLayout, which throws ClassCastException for any other
     * root class.
     */
    @NonNull
    public static ListItemSearchEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvEmptyState;
            TextView tvEmptyState = rootView.findViewById(id);
            if (tvEmptyState == null) {
                break missingId;
            }

            return new ListItemSearchEmptyBinding((FrameLayout) rootView, tvEmptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

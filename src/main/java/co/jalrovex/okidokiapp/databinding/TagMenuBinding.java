/*
 * Wraps the tag_menu layout, a lone TextView root returned by getRoot. It is built either by
 * inflating through the overloads or by passing an existing view to bind.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

/**
 * A view binding class for the <code>tag_menu</code> layout.
 */
public final class TagMenuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TagMenuBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TagMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the caller must add the root to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TagMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tag_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagMenuBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView. The null check above catches
        // null first.
        return new TagMenuBinding((TextView) rootView);
    }
}

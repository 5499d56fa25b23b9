/*
 * Wraps the tag_product_details layout, which consists of one TextView used as root. inflate
 * produces it, and bind checks and casts it.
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
 * A view binding class for the <code>tag_product_details</code> layout.
 */
public final class TagProductDetailsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Private, so instances come only from bind.
     */
    private TagProductDetailsBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TagProductDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TagProductDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params. With attachToParent true the parent must be
        // non-null, because addView is called on it.
        View root = layoutInflater.inflate(R.layout.tag_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagProductDetailsBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException naming the argument, before the cast below is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TagProductDetailsBinding((TextView) rootView);
    }
}

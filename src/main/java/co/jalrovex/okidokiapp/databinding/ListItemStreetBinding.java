/*
 * Binds the street row layout, whose root element is itself a single TextView. The binding
 * therefore does no child lookups and exposes that same view twice, through getRoot and through
 * tvName.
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

public final class ListItemStreetBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvName;

    private ListItemStreetBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemStreetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for LayoutParams. When attachToParent is true, addView
     * attaches the root, and parent must then be non-null.
     */
    @NonNull
    public static ListItemStreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_street, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bind methods, this one does no findViewById lookup: the root itself is
     * taken as tvName, so both fields refer to one object. A null rootView gets an explicit
     * NullPointerException with the message "rootView". A root that is not a TextView throws
     * ClassCastException at the cast.
     */
    @NonNull
    public static ListItemStreetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvName = (TextView) rootView;

        return new ListItemStreetBinding((TextView) rootView, tvName);
    }
}

/*
 * Wraps the page_catalog layout, whose root view is itself the product list, so no child lookup is
 * needed. The inflate overloads create that root and hand it to bind.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * A view binding class for the <code>page_catalog</code> layout.
 */
public final class PageCatalogBinding implements ViewBinding {
    @NonNull
    private final EpoxyRecyclerView rootView;

    /**
     * Refers to the same EpoxyRecyclerView object as rootView.
     */
    @NonNull
    public final EpoxyRecyclerView rvProducts;

    private PageCatalogBinding(@NonNull EpoxyRecyclerView rootView, @NonNull EpoxyRecyclerView rvProducts) {
        this.rootView = rootView;
        this.rvProducts = rvProducts;
    }

    @Override
    @NonNull
    public EpoxyRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PageCatalogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PageCatalogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.page_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageCatalogBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException that names the argument, since the
        // NonNull annotation alone does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not an EpoxyRecyclerView.
        EpoxyRecyclerView rvProducts = (EpoxyRecyclerView) rootView;

        return new PageCatalogBinding((EpoxyRecyclerView) rootView, rvProducts);
    }
}

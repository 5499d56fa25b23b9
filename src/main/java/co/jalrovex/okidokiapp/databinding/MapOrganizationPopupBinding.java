/*
 * Gives typed access to the four text views of the map_organization_popup layout. Both inflate
 * overloads end in bind, which can also take a root that is already inflated. bind finds each
 * required child by id and throws before construction if one is absent, so no field of a returned
 * binding is null.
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

/**
 * A view binding class for the <code>map_organization_popup</code> layout.
 */
public final class MapOrganizationPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWorkHours;

    /**
     * Private, so instances come only from bind, after each lookup has succeeded.
     */
    private MapOrganizationPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
            @NonNull TextView tvDescription, @NonNull TextView tvPhone, @NonNull TextView tvWorkHours) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvDescription = tvDescription;
        this.tvPhone = tvPhone;
        this.tvWorkHours = tvWorkHours;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapOrganizationPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MapOrganizationPopupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attachToRoot is false. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.map_organization_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapOrganizationPopupBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the id being searched for. For example,
        // if tvAddress and tvDescription are found but tvPhone is not, the message names
        // R.id.tvPhone and tvWorkHours is never searched.
        missingId: {
            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvWorkHours;
            TextView tvWorkHours = rootView.findViewById(id);
            if (tvWorkHours == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MapOrganizationPopupBinding((ConstraintLayout) rootView, tvAddress, tvDescription, tvPhone,
                    tvWorkHours);
        }
        // Converts the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the promotion card layout, whose root is a FrameLayout, to ten typed child references,
 * including two ConstraintLayout groups, a CircleImageView and a plain View. It follows the same
 * route as the other bindings here. inflate builds the tree, bind checks each id in turn and
 * throws on the first one that is absent, and only then does the constructor store the references.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemPromotionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as TextView, not a button class, so any TextView subclass under this id binds. Callers
     * get only TextView methods through this field.
     */
    @NonNull
    public final TextView btnAddToCart;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ConstraintLayout clTimer;

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTimerTitle;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this id, and callers get
     * only View methods.
     */
    @NonNull
    public final View vBackground;

    /**
     * Called only from bind, after all ten lookups have succeeded.
     */
    private ListItemPromotionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnAddToCart, @NonNull ConstraintLayout clPrice,
            @NonNull ConstraintLayout clTimer, @NonNull CircleImageView ivImage,
            @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvTimer, @NonNull TextView tvTimerTitle, @NonNull View vBackground) {
        this.rootView = rootView;
        this.btnAddToCart = btnAddToCart;
        this.clPrice = clPrice;
        this.clTimer = clTimer;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvTimer = tvTimer;
        this.tvTimerTitle = tvTimerTitle;
        this.vBackground = vBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides LayoutParams during inflation only. When attachToParent is true, addView
     * attaches the root, and parent must be non-null.
     */
    @NonNull
    public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run from btnAddToCart down to vBackground and leave the block at the first failure.
     * If both tvTimer and tvTimerTitle were missing, the exception would name only tvTimer. A
     * found view of the wrong class, such as an ivImage that is not a CircleImageView, throws
     * ClassCastException at the assignment instead.
     */
    @NonNull
    public static ListItemPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAddToCart;
            TextView btnAddToCart = rootView.findViewById(id);
            if (btnAddToCart == null) {
                break missingId;
            }

            id = R.id.clPrice;
            ConstraintLayout clPrice = rootView.findViewById(id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.clTimer;
            ConstraintLayout clTimer = rootView.findViewById(id);
            if (clTimer == null) {
                break missingId;
            }

            id = R.id.ivImage;
            CircleImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvTimerTitle;
            TextView tvTimerTitle = rootView.findViewById(id);
            if (tvTimerTitle == null) {
                break missingId;
            }

            id = R.id.vBackground;
            View vBackground = rootView.findViewById(id);
            if (vBackground == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ListItemPromotionBinding((FrameLayout) rootView, btnAddToCart, clPrice,
                    clTimer, ivImage, tvName, tvOldPrice, tvPrice, tvTimer, tvTimerTitle,
                    vBackground);
        }
        // id still holds the failed lookup's id; it is turned into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

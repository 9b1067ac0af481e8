/*
 * Holds direct references to the child views of a bottom-sheet layout built around a RecyclerView,
 * with close, icon and information images, a title, a no-data text and a divider. inflate builds
 * the view tree and hands it to bind. bind looks up each child by id in a fixed order and either
 * constructs the holder or throws, naming the first id it could not find. All fields are final and
 * set once, so a holder keeps pointing at the views it was bound from.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutRecyclerBottomSheetComponentBinding {
    /**
     * Private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
     * root view to that class.
     */
    private final ConstraintLayout rootView;

    public final CoordinatorLayout baseRecyclerBottomSheetCoordinatorLayout;

    public final View divider;

    public final ImageView imgBottomSheetClose;

    public final ImageView imgBottomSheetIcon;

    public final ImageView imgInformation;

    public final RecyclerView rvBottomSheetContent;

    public final TextView tvBottomSheetNoData;

    public final TextView tvBottomSheetTitle;

    /**
     * Private so instances come only from bind, after every lookup has returned a view.
     */
    private LayoutRecyclerBottomSheetComponentBinding(ConstraintLayout rootView,
            CoordinatorLayout baseRecyclerBottomSheetCoordinatorLayout, View divider,
            ImageView imgBottomSheetClose, ImageView imgBottomSheetIcon, ImageView imgInformation,
            RecyclerView rvBottomSheetContent, TextView tvBottomSheetNoData,
            TextView tvBottomSheetTitle) {
        this.rootView = rootView;
        this.baseRecyclerBottomSheetCoordinatorLayout = baseRecyclerBottomSheetCoordinatorLayout;
        this.divider = divider;
        this.imgBottomSheetClose = imgBottomSheetClose;
        this.imgBottomSheetIcon = imgBottomSheetIcon;
        this.imgInformation = imgInformation;
        this.rvBottomSheetContent = rvBottomSheetContent;
        this.tvBottomSheetNoData = tvBottomSheetNoData;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false and adds the view by hand. The returned root is then the
     * layout's own root and not the parent. When attachToParent is true, parent must be non-null.
     */
    public static LayoutRecyclerBottomSheetComponentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_recycler_bottom_sheet_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRecyclerBottomSheetComponentBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of this labeled block straight to the throw below. id still
        // holds the id that failed.
        missingId: {
            // id is assigned before each lookup so the error message can name the exact view that
            // was missing.
            id = R.id.baseRecyclerBottomSheetCoordinatorLayout;
            CoordinatorLayout baseRecyclerBottomSheetCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseRecyclerBottomSheetCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgBottomSheetClose;
            ImageView imgBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomSheetClose == null) {
                break missingId;
            }

            id = R.id.imgBottomSheetIcon;
            ImageView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomSheetIcon == null) {
                break missingId;
            }

            id = R.id.imgInformation;
            ImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
            if (imgInformation == null) {
                break missingId;
            }

            id = R.id.rvBottomSheetContent;
            RecyclerView rvBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
            if (rvBottomSheetContent == null) {
                break missingId;
            }

            id = R.id.tvBottomSheetNoData;
            TextView tvBottomSheetNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetNoData == null) {
                break missingId;
            }

            id = R.id.tvBottomSheetTitle;
            TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new LayoutRecyclerBottomSheetComponentBinding((ConstraintLayout) rootView, baseRecyclerBottomSheetCoordinatorLayout, divider, imgBottomSheetClose, imgBottomSheetIcon, imgInformation, rvBottomSheetContent, tvBottomSheetNoData, tvBottomSheetTitle);
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Wraps a RelativeLayout root whose one required child is the not-found title text. bind finds
 * that child by id and either returns the holder or throws a NullPointerException naming the
 * missing id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutResultFoodListEmptyBinding {
    private final RelativeLayout rootView;

    public final TextView tvResultNotFoundTitle;

    private LayoutResultFoodListEmptyBinding(RelativeLayout rootView,
            TextView tvResultNotFoundTitle) {
        this.rootView = rootView;
        this.tvResultNotFoundTitle = tvResultNotFoundTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only the root's descendants are searched for the title.
     */
    public static LayoutResultFoodListEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvResultNotFoundTitle;
            TextView tvResultNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResultNotFoundTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new LayoutResultFoodListEmptyBinding((RelativeLayout) rootView, tvResultNotFoundTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

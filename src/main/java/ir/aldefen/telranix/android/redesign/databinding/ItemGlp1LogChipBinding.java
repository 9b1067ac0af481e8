/*
 * Wraps a FrameLayout root holding a badge text and a label text for a log chip. inflate builds
 * the layout unattached, optionally adds it to the parent, then calls bind. bind finds both
 * children by id, badge first, and throws a NullPointerException naming whichever is missing
 * first.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class ItemGlp1LogChipBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView label;

    @NonNull
    private final FrameLayout rootView;

    private ItemGlp1LogChipBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView badge,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.badge = badge;
        this.label = label;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlp1LogChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even when a parent is passed; the add is explicit below.
        View root = inflater.inflate(R.layout.item_glp1_log_chip, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlp1LogChipBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id set to the view that was not found.
        missingId: {
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemGlp1LogChipBinding((FrameLayout) rootView, badge, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

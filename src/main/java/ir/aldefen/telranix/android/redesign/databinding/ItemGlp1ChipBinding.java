/*
 * Wraps a FrameLayout root whose one required child is the chip's label text. inflate builds the
 * layout unattached, optionally adds it to the parent, and passes the root to bind, which looks up
 * the label or throws naming the missing id.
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

public final class ItemGlp1ChipBinding {

    @NonNull
    public final TextView chipLabel;

    @NonNull
    private final FrameLayout rootView;

    private ItemGlp1ChipBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView chipLabel) {
        this.rootView = rootView;
        this.chipLabel = chipLabel;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlp1ChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even when a parent is given; that happens only in the next
        // step.
        View root = inflater.inflate(R.layout.item_glp1_chip, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlp1ChipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the failure path can name this view.
            id = R.id.chipLabel;
            TextView chipLabel = ViewBindings.findChildViewById(rootView, id);
            if (chipLabel == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemGlp1ChipBinding((FrameLayout) rootView, chipLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

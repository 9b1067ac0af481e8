/*
 * Wraps a LinearLayout root that holds an arrow image plus label and value texts for one editable
 * history field. inflate builds the layout unattached, optionally adds it to the parent, then
 * calls bind. bind finds the three children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class ItemGlp1EditHistoryFieldBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    private final LinearLayout rootView;

    private ItemGlp1EditHistoryFieldBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView arrow,
            @NonNull TextView label,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.label = label;
        this.value = value;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlp1EditHistoryFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params on the root while leaving
        // the add to the next step.
        View root = inflater.inflate(R.layout.item_glp1_edit_history_field, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlp1EditHistoryFieldBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run arrow, label, value; the first null breaks out of the block with id still
        // naming it.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemGlp1EditHistoryFieldBinding((LinearLayout) rootView, arrow, label,
                    value);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a LinearLayout root for one treatment record row, holding an action button and title,
 * subtitle and value texts. inflate builds the layout unattached, optionally adds it to the
 * parent, then calls bind. bind finds the four children in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class ItemGlp1TreatmentRecordBinding {

    @NonNull
    public final ImageButton actions;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    private final LinearLayout rootView;

    private ItemGlp1TreatmentRecordBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton actions,
            @NonNull TextView subtitle,
            @NonNull TextView title,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.actions = actions;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlp1TreatmentRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for layout params but not attached yet.
        View root = inflater.inflate(R.layout.item_glp1_treatment_record, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlp1TreatmentRecordBinding bind(@NonNull View rootView) {
        int id;
        // Order is actions, subtitle, title, value; breaking out keeps id on the first view not
        // found.
        missingId: {
            id = R.id.actions;
            ImageButton actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemGlp1TreatmentRecordBinding((LinearLayout) rootView, actions, subtitle,
                    title, value);
        }
        // The failing id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

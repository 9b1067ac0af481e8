/*
 * Wraps a LinearLayout root that holds a weekday checkbox and its label, giving direct fields for
 * both. inflate builds the layout without attaching it, adds it to the parent only on request,
 * then hands the root to bind. bind looks up each required child by id and throws if one is
 * absent.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class ItemGlp1CardWeekdayBinding {

    @NonNull
    public final CheckBox glp1WeekdayCheck;

    @NonNull
    public final TextView glp1WeekdayLabel;

    @NonNull
    private final LinearLayout rootView;

    private ItemGlp1CardWeekdayBinding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox glp1WeekdayCheck,
            @NonNull TextView glp1WeekdayLabel) {
        this.rootView = rootView;
        this.glp1WeekdayCheck = glp1WeekdayCheck;
        this.glp1WeekdayLabel = glp1WeekdayLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlp1CardWeekdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent shape the root's layout params; the
        // add is then done by hand.
        View root = inflater.inflate(R.layout.item_glp1_card_weekday, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlp1CardWeekdayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding that view's id, so the message after
        // the block names the first missing view.
        missingId: {
            id = R.id.glp1WeekdayCheck;
            CheckBox glp1WeekdayCheck = ViewBindings.findChildViewById(rootView, id);
            if (glp1WeekdayCheck == null) {
                break missingId;
            }

            id = R.id.glp1WeekdayLabel;
            TextView glp1WeekdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (glp1WeekdayLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemGlp1CardWeekdayBinding((LinearLayout) rootView, glp1WeekdayCheck,
                    glp1WeekdayLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

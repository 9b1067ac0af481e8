/*
 * Wraps a layout whose root is itself the weekday TextView, with no children to look up. inflate
 * builds it unattached, optionally adds it to the parent, then calls bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public final class ItemGlp1WeekdayBinding {

    @NonNull
    private final TextView rootView;

    private ItemGlp1WeekdayBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlp1WeekdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_glp1_weekday, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlp1WeekdayBinding bind(@NonNull View rootView) {
        // With no child lookup to fail, this explicit check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new ItemGlp1WeekdayBinding((TextView) rootView);
    }
}

/*
 * Wraps a FrameLayout root for one selectable option, holding a checkbox, a radio button, a
 * container and label and subtitle texts. inflate builds the layout unattached, optionally adds it
 * to the parent, then calls bind. bind requires all five children. It throws on the first one
 * missing, so the layout must contain both the checkbox and the radio button even if a screen
 * shows only one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class ItemGlp1OptionBinding {

    @NonNull
    public final AppCompatCheckBox optionCheckbox;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final TextView optionLabel;

    @NonNull
    public final AppCompatRadioButton optionRadio;

    @NonNull
    public final TextView optionSubtitle;

    @NonNull
    private final FrameLayout rootView;

    private ItemGlp1OptionBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatCheckBox optionCheckbox,
            @NonNull LinearLayout optionContainer,
            @NonNull TextView optionLabel,
            @NonNull AppCompatRadioButton optionRadio,
            @NonNull TextView optionSubtitle) {
        this.rootView = rootView;
        this.optionCheckbox = optionCheckbox;
        this.optionContainer = optionContainer;
        this.optionLabel = optionLabel;
        this.optionRadio = optionRadio;
        this.optionSubtitle = optionSubtitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlp1OptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params on the root but defers
        // adding it.
        View root = inflater.inflate(R.layout.item_glp1_option, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlp1OptionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run checkbox, container, label, radio, subtitle; the first null breaks out with
        // id still naming it.
        missingId: {
            id = R.id.optionCheckbox;
            // The result is typed from the variable, so a view with this id but a different widget
            // class fails with ClassCastException here, not with the missing-view error.
            AppCompatCheckBox optionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (optionCheckbox == null) {
                break missingId;
            }

            id = R.id.optionContainer;
            LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }

            id = R.id.optionLabel;
            TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
            if (optionLabel == null) {
                break missingId;
            }

            id = R.id.optionRadio;
            AppCompatRadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionRadio == null) {
                break missingId;
            }

            id = R.id.optionSubtitle;
            TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (optionSubtitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemGlp1OptionBinding((FrameLayout) rootView, optionCheckbox,
                    optionContainer, optionLabel, optionRadio, optionSubtitle);
        }
        // The failing id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed, non-null access to the views of the bottom_sheet_glp1_management layout: a
 * medication icon and name, a current-dose text, a settings list, primary and secondary action
 * buttons, and a close icon. Either inflate method hands the layout to
 * ViewDataBinding.inflateInternal, and the concrete subclass it returns sets each field once in
 * the constructor.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Callers hold this abstract type, and a concrete subclass supplies the views.
 */
public abstract class BottomSheetGlp1ManagementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView currentDose;

    @NonNull
    public final ImageView medicationIcon;

    @NonNull
    public final TextView medicationName;

    @NonNull
    public final AppCompatButton primaryAction;

    @NonNull
    public final AppCompatButton secondaryAction;

    @NonNull
    public final RecyclerView settings;

    /**
     * Parameters follow the alphabetical field order. The two ImageViews, the two TextViews and
     * the two buttons each share a type, so a subclass that swaps one pair would still compile but
     * bind the wrong view.
     */
    public BottomSheetGlp1ManagementBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ImageView close, TextView currentDose, ImageView medicationIcon,
                                               TextView medicationName, AppCompatButton primaryAction, AppCompatButton secondaryAction,
                                               RecyclerView settings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.currentDose = currentDose;
        this.medicationIcon = medicationIcon;
        this.medicationName = medicationName;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.settings = settings;
    }

    @NonNull
    public static BottomSheetGlp1ManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGlp1ManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the management layout through inflateInternal with the given component and
        // returns the binding typed as this class.
        return ViewDataBinding.<BottomSheetGlp1ManagementBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_management, root, attachToRoot, component);
    }
}

/*
 * Gives typed, non-null access to the views of the bottom_sheet_glp1_weight_log layout: a title, a
 * question, a dose-success banner, and a previous-weight row with its date and value. It also
 * exposes a weight text field with its Material TextInputLayout, an error text, save and skip
 * buttons, and a close button. Either inflate method passes the layout to
 * ViewDataBinding.inflateInternal, and the concrete subclass it returns sets each field once.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Abstract, so only a concrete subclass can be built; it finds the views and passes them to the
 * constructor, while callers hold this type.
 */
public abstract class BottomSheetGlp1WeightLogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton close;

    @NonNull
    public final LinearLayout doseSuccessBanner;

    @NonNull
    public final TextView error;

    @NonNull
    public final LinearLayout previousWeight;

    @NonNull
    public final TextView previousWeightDate;

    @NonNull
    public final TextView previousWeightValue;

    @NonNull
    public final TextView question;

    @NonNull
    public final AppCompatButton save;

    @NonNull
    public final AppCompatButton skip;

    @NonNull
    public final TextView title;

    /**
     * weightInput is the editable field itself, and weightInputLayout below is its surrounding
     * layout; input is read from the first, while the layout is the separate field exposed for the
     * wrapper.
     */
    @NonNull
    public final TextInputEditText weightInput;

    @NonNull
    public final TextInputLayout weightInputLayout;

    /**
     * Takes the views in alphabetical field order. Six parameters are TextViews and two are
     * AppCompatButtons (save and skip), so a subclass that swaps two of the same type would still
     * compile but wire the wrong view.
     */
    public BottomSheetGlp1WeightLogBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatImageButton close, LinearLayout doseSuccessBanner,
                                              TextView error, LinearLayout previousWeight, TextView previousWeightDate,
                                              TextView previousWeightValue, TextView question, AppCompatButton save,
                                              AppCompatButton skip, TextView title, TextInputEditText weightInput,
                                              TextInputLayout weightInputLayout) {
        // The superclass keeps the component and root and sizes its observable-field tracking from
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.doseSuccessBanner = doseSuccessBanner;
        this.error = error;
        this.previousWeight = previousWeight;
        this.previousWeightDate = previousWeightDate;
        this.previousWeightValue = previousWeightValue;
        this.question = question;
        this.save = save;
        this.skip = skip;
        this.title = title;
        this.weightInput = weightInput;
        this.weightInputLayout = weightInputLayout;
    }

    @NonNull
    public static BottomSheetGlp1WeightLogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil; with attachToRoot
        // true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGlp1WeightLogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the weight-log layout through inflateInternal with the given component and
        // returns the binding typed as this class.
        return ViewDataBinding.<BottomSheetGlp1WeightLogBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_weight_log, root, attachToRoot, component);
    }
}

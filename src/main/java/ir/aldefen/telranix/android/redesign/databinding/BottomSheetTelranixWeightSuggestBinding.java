/*
 * Entry points for the weight-suggest bottom sheet binding, which has no named views or variables.
 * It offers two inflate forms and bind, each using the default DataBindingComponent returned by
 * DataBindingUtil.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Views and variables of bottom_sheet_telranix_weight_suggest, as the data-binding compiler writes
 * them; BottomSheetTelranixWeightSuggestImpl binds them.
 */
public abstract class BottomSheetTelranixWeightSuggestBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * shown passes 0.
     */
    protected BottomSheetTelranixWeightSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BottomSheetTelranixWeightSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root. False only uses root to build layout
        // parameters.
        return ViewDataBinding.<BottomSheetTelranixWeightSuggestBinding>inflateInternal(inflater, R.layout.bottom_sheet_telranix_weight_suggest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetTelranixWeightSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are ignored by LayoutInflater.
        return ViewDataBinding.<BottomSheetTelranixWeightSuggestBinding>inflateInternal(inflater, R.layout.bottom_sheet_telranix_weight_suggest, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout, because the binding is looked up by its layout id.
     */
    public static BottomSheetTelranixWeightSuggestBinding bind(@NonNull View view) {
        return (BottomSheetTelranixWeightSuggestBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_telranix_weight_suggest);
    }
}

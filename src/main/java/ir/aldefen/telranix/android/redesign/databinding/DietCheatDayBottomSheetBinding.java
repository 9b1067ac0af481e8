/*
 * Entry points for the cheat-day bottom sheet binding, which has no named views or variables. Both
 * inflate forms and bind use the default DataBindingComponent, and the runtime picks the concrete
 * subclass by layout id.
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
 * Views and variables of diet_cheat_day_bottom_sheet, as the data-binding compiler writes them;
 * DietCheatDayBottomSheetImpl binds them.
 */
public abstract class DietCheatDayBottomSheetBinding extends ViewDataBinding {

    /**
     * The field count is the number of observable fields tracked; the implementation shown passes
     * 0.
     */
    protected DietCheatDayBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DietCheatDayBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root. False uses root only for layout
        // parameters.
        return ViewDataBinding.<DietCheatDayBottomSheetBinding>inflateInternal(inflater, R.layout.diet_cheat_day_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DietCheatDayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater ignores the root element's layout_ attributes.
        return ViewDataBinding.<DietCheatDayBottomSheetBinding>inflateInternal(inflater, R.layout.diet_cheat_day_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be a root inflated from this layout, because the binding is found by layout
     * id.
     */
    public static DietCheatDayBottomSheetBinding bind(@NonNull View view) {
        return (DietCheatDayBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.diet_cheat_day_bottom_sheet);
    }
}

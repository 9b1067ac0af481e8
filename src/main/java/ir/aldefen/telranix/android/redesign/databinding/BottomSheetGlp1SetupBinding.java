/*
 * Gives typed, non-null access to the views of the bottom_sheet_glp1_setup layout: a title, a
 * weekdays list, a time-picker row holding hour and minute wheel pickers, and a confirm button.
 * Either inflate method hands the layout to ViewDataBinding.inflateInternal, and the subclass it
 * returns sets each field once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetGlp1SetupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirm;

    @NonNull
    public final WheelPicker hourPicker;

    @NonNull
    public final WheelPicker minutePicker;

    @NonNull
    public final LinearLayout timePickers;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView weekdays;

    /**
     * Parameters follow the alphabetical field order. hourPicker and minutePicker are both
     * WheelPickers, so a subclass that swaps them would still compile.
     */
    public BottomSheetGlp1SetupBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, AppCompatButton confirm, WheelPicker hourPicker,
                                          WheelPicker minutePicker, LinearLayout timePickers, TextView title,
                                          RecyclerView weekdays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.timePickers = timePickers;
        this.title = title;
        this.weekdays = weekdays;
    }

    @NonNull
    public static BottomSheetGlp1SetupBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGlp1SetupBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the setup layout with the given component and returns its binding typed as this
        // class.
        return ViewDataBinding.<BottomSheetGlp1SetupBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_setup, root, attachToRoot, component);
    }
}

/*
 * Gives typed, non-null access to the views of the bottom_sheet_glp1_manage_setting layout. These
 * are day, month and year wheel pickers with a start summary and checkbox, hour and minute
 * pickers, a reminder switch and section, a notification-permission row, dose and weekday lists,
 * an error text, a title, and back, close and save controls. A caller gets an instance from either
 * inflate method, which passes the layout resource to ViewDataBinding.inflateInternal. The
 * concrete subclass that comes back fills every field once in the constructor, and callers then
 * read the views straight from the public final fields.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Abstract so that a concrete subclass can look up each view and hand it to the constructor;
 * callers only ever hold this type.
 */
public abstract class BottomSheetGlp1ManageSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton back;

    @NonNull
    public final ImageView close;

    @NonNull
    public final WheelPicker dayPicker;

    @NonNull
    public final RecyclerView doses;

    @NonNull
    public final TextView error;

    @NonNull
    public final WheelPicker hourPicker;

    @NonNull
    public final WheelPicker minutePicker;

    @NonNull
    public final WheelPicker monthPicker;

    @NonNull
    public final LinearLayout notificationPermission;

    @NonNull
    public final TextView notificationPermissionAction;

    @NonNull
    public final SwitchCompat reminderEnabled;

    @NonNull
    public final LinearLayout reminderSection;

    @NonNull
    public final AppCompatButton save;

    @NonNull
    public final LinearLayout startSection;

    @NonNull
    public final TextView startSummary;

    @NonNull
    public final AppCompatCheckBox startUnknown;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView weekdayLabel;

    @NonNull
    public final RecyclerView weekdays;

    @NonNull
    public final WheelPicker yearPicker;

    /**
     * Takes the views in the alphabetical order of the fields, not in their layout order. A
     * subclass must keep exactly this order: five parameters are TextViews and five are
     * WheelPickers, so a swap between them would still compile but wire the wrong view.
     */
    public BottomSheetGlp1ManageSettingBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ImageButton back, ImageView close, WheelPicker dayPicker,
                                                  RecyclerView doses, TextView error, WheelPicker hourPicker, WheelPicker minutePicker,
                                                  WheelPicker monthPicker, LinearLayout notificationPermission,
                                                  TextView notificationPermissionAction, SwitchCompat reminderEnabled,
                                                  LinearLayout reminderSection, AppCompatButton save, LinearLayout startSection,
                                                  TextView startSummary, AppCompatCheckBox startUnknown, TextView title,
                                                  TextView weekdayLabel, RecyclerView weekdays, WheelPicker yearPicker) {
        // The superclass keeps the component and the root view, and uses the local field count to
        // size the set of fields it can observe for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.close = close;
        this.dayPicker = dayPicker;
        this.doses = doses;
        this.error = error;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.monthPicker = monthPicker;
        this.notificationPermission = notificationPermission;
        this.notificationPermissionAction = notificationPermissionAction;
        this.reminderEnabled = reminderEnabled;
        this.reminderSection = reminderSection;
        this.save = save;
        this.startSection = startSection;
        this.startSummary = startSummary;
        this.startUnknown = startUnknown;
        this.title = title;
        this.weekdayLabel = weekdayLabel;
        this.weekdays = weekdays;
        this.yearPicker = yearPicker;
    }

    @NonNull
    public static BottomSheetGlp1ManageSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so a component set through
        // DataBindingUtil.setDefaultComponent applies here too; with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGlp1ManageSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller pass an explicit binding component; inflateInternal inflates the
        // manage-setting layout and returns the binding created for it, typed as this class.
        return ViewDataBinding.<BottomSheetGlp1ManageSettingBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_manage_setting, root, attachToRoot, component);
    }
}

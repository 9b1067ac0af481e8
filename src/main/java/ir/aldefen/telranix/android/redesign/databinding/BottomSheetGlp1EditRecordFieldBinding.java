/*
 * Holds typed references to the views of the Glp1 record-field editing sheet and inflates its
 * layout. These include a date section of three WheelPicker wheels, an options list, an error
 * text, and back and save buttons. Inflation goes through the two chained inflate methods, the
 * three-argument one supplying DataBindingUtil's default component to inflateInternal. The
 * subclass assigns every final field once in its constructor. Because no binding variables exist,
 * callers fill the pickers and options and wire the buttons through these fields.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetGlp1EditRecordFieldBinding extends ViewDataBinding {
    public final ImageButton back;
    public final ImageView close;
    public final LinearLayout dateSection;
    public final WheelPicker dayPicker;
    public final TextView error;
    public final WheelPicker monthPicker;
    public final RecyclerView options;
    public final AppCompatButton save;
    public final TextView title;
    public final WheelPicker yearPicker;

    /**
     * Parameters arrive in alphabetical field order, not layout order. The subclass maps array
     * slots onto them; for example, slot 9 goes to back, slot 10 to save and slot 4 to dayPicker.
     */
    public BottomSheetGlp1EditRecordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton back, ImageView close, LinearLayout dateSection, WheelPicker dayPicker, TextView error,
            WheelPicker monthPicker, RecyclerView options, AppCompatButton save, TextView title, WheelPicker yearPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.close = close;
        this.dateSection = dateSection;
        this.dayPicker = dayPicker;
        this.error = error;
        this.monthPicker = monthPicker;
        this.options = options;
        this.save = save;
        this.title = title;
        this.yearPicker = yearPicker;
    }

    /**
     * Main entry point for callers. It forwards to the four-argument form with the default
     * component.
     */
    public static BottomSheetGlp1EditRecordFieldBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetGlp1EditRecordFieldBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BottomSheetGlp1EditRecordFieldBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_edit_record_field, root, attachToRoot, component);
    }
}

/*
 * Declares the views of the birthday bottom sheet, with three wheel pickers for day, month and
 * year, and two bindable values: a DateHelper.Companion and a click listener. It provides the
 * inflate entry points. Subclasses implement the two setters and decide how the values reach the
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.helper.DateHelper;

public abstract class BottomSheetEditBirthdayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPickerView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Guideline guidelineOne;

    @NonNull
    public final Guideline guidelineTwo;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final WheelPicker pickerDateDay;

    @NonNull
    public final WheelPicker pickerDateMonth;

    @NonNull
    public final WheelPicker pickerDateYear;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass reads this to fill the month and year pickers; null is allowed.
     */
    @Bindable
    protected DateHelper.Companion mDateHelper;

    /**
     * The click listener the subclass routes to the submit button and the close icon.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Stores each view passed by a subclass. The parameter order must match the order the subclass
     * uses when it reads its bindings array.
     */
    public BottomSheetEditBirthdayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clPickerView, View dividerView,
        Guideline guidelineOne, Guideline guidelineTwo, ImageView imgClose,
        WheelPicker pickerDateDay, WheelPicker pickerDateMonth, WheelPicker pickerDateYear,
        AppCompatButton submit, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPickerView = clPickerView;
        this.dividerView = dividerView;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.imgClose = imgClose;
        this.pickerDateDay = pickerDateDay;
        this.pickerDateMonth = pickerDateMonth;
        this.pickerDateYear = pickerDateYear;
        this.submit = submit;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation must record the change and request a rebind so the pickers refill.
     */
    public abstract void setDateHelper(@Nullable DateHelper.Companion dateHelper);

    /**
     * The implementation must record the change and request a rebind so the buttons pick up the
     * listener.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @NonNull
    public static BottomSheetEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the bottom_sheet_edit_birthday layout and returns the binding created for it.
        return ViewDataBinding.<BottomSheetEditBirthdayBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_birthday, root, attachToRoot, component);
    }
}

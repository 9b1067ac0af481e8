/*
 * Declares the views of the breastfeeding-or-pregnancy bottom sheet and six bindable values: a
 * date helper, title and description strings, a click listener, and nullable minimum and maximum
 * years. It also provides the inflate entry points. The wheel pickers are sized by two guidelines
 * inside clPickerView. Subclasses implement every setter and decide how the values reach these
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

public abstract class BottomSheetEditBreastfeedingOrPregnancyBinding extends ViewDataBinding {

    /**
     * This sheet's submit button; it is named differently from the submit field in the other edit
     * sheets.
     */
    @NonNull
    public final AppCompatButton btnSubmitBrestFeeding;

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
    public final ConstraintLayout parent;

    @NonNull
    public final WheelPicker pickerDateDay;

    @NonNull
    public final WheelPicker pickerDateMonth;

    @NonNull
    public final WheelPicker pickerDateYear;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Like the other bindable fields below, this is written only through its abstract setter and
     * may be null.
     */
    @Bindable
    protected DateHelper.Companion mDateHelper;

    @Bindable
    protected String mDescription;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Boxed Integer, so the upper year bound can be absent (null) as well as set.
     */
    @Bindable
    protected Integer mMaxYear;

    /**
     * Boxed Integer, so the lower year bound can also be absent (null).
     */
    @Bindable
    protected Integer mMinYear;

    @Bindable
    protected String mTitle;

    /**
     * Stores each view passed by a subclass. The twelve view parameters must stay in this order,
     * because subclasses pass their views by position.
     */
    public BottomSheetEditBreastfeedingOrPregnancyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnSubmitBrestFeeding,
        ConstraintLayout clPickerView, View dividerView, Guideline guidelineOne,
        Guideline guidelineTwo, ImageView imgClose, ConstraintLayout parent, WheelPicker pickerDateDay,
        WheelPicker pickerDateMonth, WheelPicker pickerDateYear, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitBrestFeeding = btnSubmitBrestFeeding;
        this.clPickerView = clPickerView;
        this.dividerView = dividerView;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.imgClose = imgClose;
        this.parent = parent;
        this.pickerDateDay = pickerDateDay;
        this.pickerDateMonth = pickerDateMonth;
        this.pickerDateYear = pickerDateYear;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    /**
     * Like the other abstract setters below, the implementation must store the value and schedule
     * a rebind for the views to reflect it.
     */
    public abstract void setDateHelper(@Nullable DateHelper.Companion dateHelper);

    /**
     * Holds the description string for this sheet; null is allowed.
     */
    public abstract void setDescription(@Nullable String description);

    public abstract void setListener(@Nullable View.OnClickListener listener);

    /**
     * Accepts null, which the subclass must handle when it builds year ranges.
     */
    public abstract void setMaxYear(@Nullable Integer maxYear);

    public abstract void setMinYear(@Nullable Integer minYear);

    /**
     * Holds the title string for this sheet; null is allowed.
     */
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static BottomSheetEditBreastfeedingOrPregnancyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that passes component straight to inflateInternal. The three-argument
     * form calls it with the default component.
     */
    @NonNull
    @Deprecated
    public static BottomSheetEditBreastfeedingOrPregnancyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the bottom_sheet_edit_breastfeeding_or_pregnancy layout; the binding type
        // created for that layout must match this class for the cast to hold.
        return ViewDataBinding.<BottomSheetEditBreastfeedingOrPregnancyBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_breastfeeding_or_pregnancy, root, attachToRoot, component);
    }
}

/*
 * Binds a bottom sheet with a title, a hint, a close icon, a submit button and wheel pickers to
 * six variables: a date helper, minimum and maximum years, a click listener, a description and a
 * title. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and pushes only the
 * affected values into the views. The close icon and the submit button both reach the shared
 * mListener through _internalCallbackOnClick, and the constructor must end with invalidateAll so
 * the first pass attaches them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetEditBreastfeedingOrPregnancyBindingImpl extends BottomSheetEditBreastfeedingOrPregnancyBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id and stored at these fixed slots 7
        // to 11; slots 0 to 6 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.clPickerView, 8);
        sViewsWithIds.put(R.id.guidelineOne, 9);
        sViewsWithIds.put(R.id.guidelineTwo, 10);
        sViewsWithIds.put(R.id.pickerDateDay, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback29 above and this field are built in the constructor with source ids 1 and 2,
     * attached to the close icon and the submit button, and both end in the same mListener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array, enough for the highest slot
     * used, 11.
     */
    public BottomSheetEditBreastfeedingOrPregnancyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the superclass cast to its view type; the local field count is 0,
     * matching onFieldChange, which never reacts to anything.
     */
    private BottomSheetEditBreastfeedingOrPregnancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[11]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views; setRootTag then records this binding on the root
        // view.
        this.btnSubmitBrestFeeding.setTag(null);
        this.imgClose.setTag(null);
        this.parent.setTag(null);
        this.pickerDateMonth.setTag(null);
        this.pickerDateYear.setTag(null);
        this.tvHint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        mCallback30 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them: 0x40 alone is enough for a full refresh,
        // because every mask tested in executeBindings (0x53, 0x40, 0x41, 0x48, 0x60) includes
        // 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (33 == variableId) {
            setDateHelper((ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion) variable);
        }
        else if (87 == variableId) {
            setMaxYear((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setMinYear((java.lang.Integer) variable);
        }
        else if (138 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs in the same order: store the value, set its bit under the lock, notify
     * property observers, then schedule a rebind; bit 0x1 refreshes both the month and the year
     * picker.
     */
    public void setDateHelper(@Nullable ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion DateHelper) {
        this.mDateHelper = DateHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only affects the year list, which is rebuilt from minYear and maxYear together.
     */
    public void setMaxYear(@Nullable java.lang.Integer MaxYear) {
        this.mMaxYear = MaxYear;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x4: the click callbacks read mListener at click time,
     * so a new listener takes effect without a rebind.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes only the hint text.
     */
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers the same year-list rebuild as maxYear.
     */
    public void setMinYear(@Nullable java.lang.Integer MinYear) {
        this.mMinYear = MinYear;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes only the title text.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and resets the flags under the lock, so a setter that runs during this pass marks
        // its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion dateHelper = mDateHelper;
        java.lang.Integer maxYear = mMaxYear;
        java.lang.String description = mDescription;
        java.lang.Integer minYear = mMinYear;
        java.lang.String title = mTitle;
        java.util.ArrayList pickerDateMonthDateHelperGeneratePersianMonth = null;
        java.util.ArrayList pickerDateYearDateHelperGenerateYearMinYearMaxYear = null;
        int maxYearUnboxed = 0;
        int minYearUnboxed = 0;

        // the picker lists depend on dateHelper, maxYear and minYear
        if ((dirtyFlags & 0x53L) != 0) {
            // safeUnbox turns a null year into 0. With minYear 2000 and maxYear unset, the helper
            // is asked for generateYear(2000, 0).
            maxYearUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(maxYear);
            minYearUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(minYear);

            // The month list does not depend on the years, so it is fetched only when the helper
            // changed or on a full refresh. In other cases it stays null, and the month picker is
            // not touched, since it is updated under the same 0x41 test.
            if (((dirtyFlags & 0x41L) != 0)) {
                if (dateHelper != null) {
                    // read dateHelper.generatePersianMonth()
                    pickerDateMonthDateHelperGeneratePersianMonth = dateHelper.generatePersianMonth();
                }
            }
            // Rebuilt whenever any of the four bits in 0x53 is set; with no helper the year picker
            // receives null.
            pickerDateYearDateHelperGenerateYearMinYearMaxYear = 
                ((dateHelper) != (null)) ? (dateHelper.generateYear(minYearUnboxed, maxYearUnboxed)
            ) : (null);
        }
        // Runs only on a full refresh: it sets the button text from resources, marks the button
        // active and attaches the two callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmitBrestFeeding.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitBrestFeeding, btnSubmitBrestFeeding.getResources().getString(R.string.submit));
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.btnSubmitBrestFeeding, true);
            this.imgClose.setOnClickListener(mCallback29);
        }
        // 0x41 means the helper changed or a full refresh is running.
        if ((dirtyFlags & 0x41L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.WheelPickerBindingAdapterKt.initial(this.pickerDateMonth, pickerDateMonthDateHelperGeneratePersianMonth);
        }
        // Example: setMinYear alone sets 0x10, and 0x10 & 0x53 is non-zero, so the year picker is
        // refreshed while the month picker is skipped.
        if ((dirtyFlags & 0x53L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.WheelPickerBindingAdapterKt.initial(this.pickerDateYear, pickerDateYearDateHelperGenerateYearMinYearMaxYear);
        }
        // 0x48 means the description changed or a full refresh is running; a null description goes
        // to setText unchanged.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, description);
        }
        // 0x60 means the title changed or a full refresh is running.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids act the same way: they read mListener at click time and pass it the
        // clicked view, and a click with no listener set is ignored.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener listener = mListener;

                if (listener != null) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener listener = mListener;

                if (listener != null) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateHelper
        flag 1 (0x2L): maxYear
        flag 2 (0x4L): listener
        flag 3 (0x8L): description
        flag 4 (0x10L): minYear
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/
}

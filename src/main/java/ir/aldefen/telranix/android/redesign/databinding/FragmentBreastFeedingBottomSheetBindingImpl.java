/*
 * Binds a bottom sheet where the user picks a month and year, then submits or closes. The title
 * and description switch between breastfeeding and pregnancy text, and the button label switches
 * between submit and edit. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Clicks on the close image and the submit
 * button both go through _internalCallbackOnClick to the one listener given to setListener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Implements the callback Listener so that the two OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentBreastFeedingBottomSheetBindingImpl extends FragmentBreastFeedingBottomSheetBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the array
        // that mapBindings fills (slots 7 to 15); slots 0 to 6 hold the bound views, which are
        // found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.switchView, 8);
        sViewsWithIds.put(R.id.break_fast_tv, 9);
        sViewsWithIds.put(R.id.switchCompat, 10);
        sViewsWithIds.put(R.id.tvSelectDate, 11);
        sViewsWithIds.put(R.id.clPickerView, 12);
        sViewsWithIds.put(R.id.guidelineOne, 13);
        sViewsWithIds.put(R.id.guidelineTwo, 14);
        sViewsWithIds.put(R.id.pickerDateDay, 15);
    }
    @Nullable
    private final android.view.View.OnClickListener mSubmitCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;

    public FragmentBreastFeedingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the size of the bindings array: one slot for each view index, 0 to 15, that
        // the cast list below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBreastFeedingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; since none are tracked, onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[15]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find these seven views during mapping, so the mapping
        // tags do not stay on the views.
        this.btnSubmitBrestFeeding.setTag(null);
        this.imgClose.setTag(null);
        this.parent.setTag(null);
        this.pickerDateMonth.setTag(null);
        this.pickerDateYear.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitCallback = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        mCloseCallback = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Must run after both callbacks exist, because the first full rebind attaches them. It
        // replaces the all-ones start value with only the full-rebind bit, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 already matches every mask in executeBindings, so
                // any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type fails at the cast with ClassCastException, and an unknown id returns false.
        if (33 == variableId) {
            setDateHelper((ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion) variable);
        }
        else if (74 == variableId) {
            setIsBreastfeeding((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setDate((java.lang.Long) variable);
        }
        else if (87 == variableId) {
            setMaxYear((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (93 == variableId) {
            setMinYear((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setFromPage((ir.aldefen.telranix.android.redesign.features.account.util.BreastFeedingEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateHelper(@Nullable ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion DateHelper) {
        this.mDateHelper = DateHelper;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x81 and 0xa9 masks, so a new helper rebuilds both the
            // month list and the year list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsBreastfeeding(@Nullable java.lang.Boolean IsBreastfeeding) {
        this.mIsBreastfeeding = IsBreastfeeding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setDate(long Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMaxYear(@Nullable java.lang.Integer MaxYear) {
        this.mMaxYear = MaxYear;
        synchronized(this) {
            // Bit 0x8, like 0x20 for minYear, falls only in mask 0xa9: the year picker is
            // refilled, but the month list is neither recomputed nor reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMinYear(@Nullable java.lang.Integer MinYear) {
        this.mMinYear = MinYear;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setFromPage(@Nullable ir.aldefen.telranix.android.redesign.features.account.util.BreastFeedingEnum FromPage) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mFromPage = FromPage;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, then works on a local copy. A
        // setter called during binding sets fresh bits and triggers another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion dateHelper = mDateHelper;
        java.lang.Boolean isBreastfeeding = mIsBreastfeeding;
        long date = mDate;
        java.lang.Integer maxYear = mMaxYear;
        java.lang.Integer minYear = mMinYear;

        boolean isBreastfeedingValue = false;
        java.lang.String descriptionText = null;
        java.lang.String titleText = null;
        java.lang.String submitText = null;
        java.util.ArrayList persianMonths = null;
        java.util.ArrayList years = null;
        boolean hasDate = false;

        // Mask 0xa9 is the full bit plus dateHelper (0x1), maxYear (0x8) and minYear (0x20). For
        // example, a change to maxYear alone gives 0x8 & 0xa9 = 0x8, so years is recomputed while
        // persianMonths stays null. That null is never applied, because the month picker is
        // updated only under 0x81.
        if ((dirtyFlags & 0xa9L) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {
                if (dateHelper != null) {
                    persianMonths = dateHelper.generatePersianMonth();
                }
            }
                // safeUnbox turns a null Integer into 0, so an unset minYear or maxYear reaches
                // generateYear as 0.
                int maxYearValue = androidx.databinding.ViewDataBinding.safeUnbox(maxYear);
                int minYearValue = androidx.databinding.ViewDataBinding.safeUnbox(minYear);


                // With no dateHelper, years stays null, and that null is what the year picker
                // receives.
                if (dateHelper != null) {
                    years = dateHelper.generateYear(minYearValue, maxYearValue);
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {


                // A null Boolean unboxes to false, so an unset isBreastfeeding shows the pregnancy
                // title and description.
                isBreastfeedingValue = androidx.databinding.ViewDataBinding.safeUnbox(isBreastfeeding);
            if((dirtyFlags & 0x82L) != 0) {
                if(isBreastfeedingValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100L;
                }
            }


                descriptionText = isBreastfeedingValue ? tvDescription.getResources().getString(R.string.text_breast_feeding_description) : tvDescription.getResources().getString(R.string.text_pregnancy_description);
                titleText = isBreastfeedingValue ? tvTitle.getResources().getString(R.string.breastfeeding) : tvTitle.getResources().getString(R.string.pregnancy);
        }
        if ((dirtyFlags & 0x84L) != 0) {


                // an already chosen date turns the submit button into an edit button
                hasDate = date != 0L;
            if((dirtyFlags & 0x84L) != 0) {
                if(hasDate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                submitText = hasDate ? btnSubmitBrestFeeding.getResources().getString(R.string.text_edit) : btnSubmitBrestFeeding.getResources().getString(R.string.submit);
        }
        // The click listeners and the active state are set only on a full rebind because none of
        // them depends on a variable; mListener itself is read at click time instead.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSubmitBrestFeeding.setOnClickListener(mSubmitCallback);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.btnSubmitBrestFeeding, true);
            this.imgClose.setOnClickListener(mCloseCallback);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitBrestFeeding, submitText);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // persianMonths is null here when dateHelper is null, so the adapter then receives
            // null.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.WheelPickerBindingAdapterKt.initial(this.pickerDateMonth, persianMonths);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.WheelPickerBindingAdapterKt.initial(this.pickerDateYear, years);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 comes from the submit button and case 1 from the close image. Both pass the
        // clicked view to the same mListener, which has to tell them apart by that view. A null
        // listener makes the click do nothing, and a listener set later takes effect at once
        // without a rebind.
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener listener = mListener;
                boolean hasListener = false;



                hasListener = (listener) != (null);
                if (hasListener) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean hasListener = false;
                android.view.View.OnClickListener listener = mListener;



                hasListener = (listener) != (null);
                if (hasListener) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: one bit per variable, 0x80 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

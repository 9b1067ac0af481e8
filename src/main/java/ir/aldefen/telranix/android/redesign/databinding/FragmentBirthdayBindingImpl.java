/*
 * Implements the birthday binding. It maps the inflated view tree into ten slots, casts them into
 * the parent's fields, and tracks changed inputs in a bitmask of dirty flags. Setters and
 * invalidateAll set bits and call requestRebind. executeBindings then takes and clears the mask
 * under the object lock and updates only the views whose inputs are marked. Submit clicks pass
 * through a callback object that forwards to whatever listener is current at click time. The
 * included back-button binding is invalidated, checked and executed together with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.WheelPickerBindingAdapterKt;

import java.util.ArrayList;

public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the inner ConstraintLayout, holds one include, view_back_button, whose binding
        // lands in slot 5; the size of 10 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_back_button"},
            new int[] {5},
            new int[] {R.layout.view_back_button});
        // Views with these ids take slots 6 to 9; the other slots, 0 to 5, are filled without an
        // id entry, and the constructor clears the tags of those it keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_view, 6);
        sViewsWithIds.put(R.id.guidelineOne, 7);
        sViewsWithIds.put(R.id.guidelineTwo, 8);
        sViewsWithIds.put(R.id.picker_birth_date_day, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Created once with source id 1; _internalCallbackOnClick receives that id but does not use
     * it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the back container, which is localFieldId 0 in
        // onFieldChange. Slot numbers decide each cast: the day picker comes from slot 9, while
        // month and year come from slots 1 and 2.
        super(bindingComponent, root, 1
            , (ViewBackButtonBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[9]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.backContainer);
        this.buttonSubmitBirthday.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pickerBirthDateMonth.setTag(null);
        this.pickerBirthDateYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field and the callback exist before the first full bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the setup bit 0x8. Because 0x8 & 0xa and 0x8 & 0xc are both
                // nonzero, the helper and listener blocks in executeBindings also run on this
                // pass.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        backContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 84 are the same ones the two setters pass to notifyPropertyChanged; any other
        // id returns false to report that nothing was set.
        if (33 == variableId) {
            setDateHelper((ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x2 is read through mask 0xa, together with the setup bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is read through mask 0xc, which also drives the back container's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the back container, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true, so the base
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<String> persianMonths = null;
        ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion dateHelper = mDateHelper;
        ArrayList<Integer> years = null;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null helper both lists stay null and the pickers are initialised with
                // null. The year range given to generateYear is fixed at 1300 and 1390.
                if (dateHelper != null) {
                    // read DateHelper.generatePersianMonth()
                    persianMonths = dateHelper.generatePersianMonth();
                    // read DateHelper.generateYear(1300, 1390)
                    years = dateHelper.generateYear(1300, 1390);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The include's back button receives the same listener that the submit callback
                // forwards to.
                this.backContainer.setListener(listener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Wired only on the setup pass; the callback reads mListener at click time, so
                // later listener changes need no new wiring.
                this.buttonSubmitBirthday.setOnClickListener(mCallback26);
                ButtonBindingAdapterKt.changeActiveStatus(this.buttonSubmitBirthday, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                WheelPickerBindingAdapterKt.initial(this.pickerBirthDateMonth, persianMonths);
                WheelPickerBindingAdapterKt.initial(this.pickerBirthDateYear, years);
        }
        // Runs the include's pending bindings after this binding's own updates.
        executeBindingsOn(backContainer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        boolean hasListener = false;



        // Checks the local copy, so a concurrent setListener(null) cannot cause a call on null
        // between the check and the use; a click with no listener does nothing.
        hasListener = (listener) != (null);
        if (hasListener) {



            listener.onClick(view);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backContainer
        flag 1 (0x2L): dateHelper
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}

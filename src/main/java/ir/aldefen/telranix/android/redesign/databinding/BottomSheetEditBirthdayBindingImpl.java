/*
 * Wires the birthday bottom sheet. setDateHelper and setListener each set a dirty bit and request
 * a rebind. executeBindings takes and clears the mask under a lock, builds the month and year
 * lists from the helper when needed, and fills the month and year pickers. It also attaches the
 * listener to the submit button and marks that button active. The close icon goes through a fixed
 * callback that forwards to the current listener when it is clicked.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.helper.DateHelper;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.WheelPickerBindingAdapterKt;

import java.util.ArrayList;

public class BottomSheetEditBirthdayBindingImpl extends BottomSheetEditBirthdayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this sheet.
        sIncludes = null;
        // Views at indices 5 to 11 are captured only; the day picker at index 11 is among them, so
        // it is never filled here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvHint, 7);
        sViewsWithIds.put(R.id.clPickerView, 8);
        sViewsWithIds.put(R.id.guidelineOne, 9);
        sViewsWithIds.put(R.id.guidelineTwo, 10);
        sViewsWithIds.put(R.id.pickerDateDay, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set until invalidateAll narrows it to the invalidate bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Bottom sheet edit birthday binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public BottomSheetEditBirthdayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The month picker is at index 2, the year picker at 3 and the submit button at 4. These
        // are the views executeBindings updates, along with the close icon at 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (View) bindings[5]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[1]
            , (WheelPicker) bindings[11]
            , (WheelPicker) bindings[2]
            , (WheelPicker) bindings[3]
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.imgClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerDateMonth.setTag(null);
        this.pickerDateYear.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first pass can attach it to the close icon.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone. Each test in executeBindings includes it, so a full pass refills
                // the pickers and rebinds the buttons.
                mDirtyFlags = 0x4L;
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
            // Id 33 selects the date helper and id 84 the listener; any other id returns false.
            if (33 == variableId) {
                setDateHelper((DateHelper.Companion) variable);
        }
        else if (84 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateHelper(@Nullable DateHelper.Companion DateHelper) {
        this.mDateHelper = DateHelper;
        synchronized(this) {
            // Bit 0x1 means only the picker lists are rebuilt on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 means only the submit button's listener is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock leaves setter calls made during this pass for a later one.
            mDirtyFlags = 0;
        }
        ArrayList<String> itemsMonthDataDateHelper = null;
        DateHelper.Companion dateHelper = mDateHelper;
        ArrayList<Integer> itemsYear = null;
        View.OnClickListener listener = mListener;

        // 0x5 matches the helper bit or the invalidate bit. With a null helper both lists stay
        // null, and null is what the pickers are then given.
        if ((dirtyFlags & 0x5L) != 0) {
            if(dateHelper != null) {
                itemsMonthDataDateHelper = dateHelper.generatePersianMonth();
                // The year list is requested from the helper with the fixed bounds 1300 and 1390.
                itemsYear = dateHelper.generateYear(1300, 1390);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgClose.setOnClickListener(mCallback1);
            // The submit button is marked active with true on every full invalidation, and on
            // nothing else.
            ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs under the same 0x5 mask as the list building above, so the pickers always
            // receive the lists built in this pass.
            WheelPickerBindingAdapterKt.initial(this.pickerDateMonth, itemsMonthDataDateHelper);
            WheelPickerBindingAdapterKt.initial(this.pickerDateYear, itemsYear);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 matches the listener bit or the invalidate bit. A helper-only change (0x1)
            // leaves the button as it is.
            this.submit.setOnClickListener(listener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener listener = mListener;

        // A close-icon click is dropped when no listener is set.
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dateHelper
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Concrete binding for the manage-setting sheet: it finds the layout's views by id, passes them to
 * the abstract parent and keeps one dirty flag. The constructor runs mapBindings once to fill a
 * 21-slot array, casts each slot to its view type, tags the root, and then calls invalidateAll so
 * that a rebind is scheduled. No variables or observable fields exist, so executeBindings only
 * clears the flag; hasPendingBindings turns false once that pass has run.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetGlp1ManageSettingBindingImpl extends BottomSheetGlp1ManageSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the slots run from 1 to 20; for example R.id.back goes to slot 19, which the
     * constructor casts to ImageButton for the back field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.doses, 3);
        sViewsWithIds.put(R.id.startSection, 4);
        sViewsWithIds.put(R.id.dayPicker, 5);
        sViewsWithIds.put(R.id.monthPicker, 6);
        sViewsWithIds.put(R.id.yearPicker, 7);
        sViewsWithIds.put(R.id.startSummary, 8);
        sViewsWithIds.put(R.id.startUnknown, 9);
        sViewsWithIds.put(R.id.reminderSection, 10);
        sViewsWithIds.put(R.id.reminderEnabled, 11);
        sViewsWithIds.put(R.id.notificationPermission, 12);
        sViewsWithIds.put(R.id.notificationPermissionAction, 13);
        sViewsWithIds.put(R.id.weekdayLabel, 14);
        sViewsWithIds.put(R.id.weekdays, 15);
        sViewsWithIds.put(R.id.hourPicker, 16);
        sViewsWithIds.put(R.id.minutePicker, 17);
        sViewsWithIds.put(R.id.error, 18);
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.save, 20);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as dirty from the moment it exists; any
     * nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetGlp1ManageSettingBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // The count 21 must cover slot 0 plus slots 1 to 20; a smaller count would not leave room
        // for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private BottomSheetGlp1ManageSettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // The 0 tells the parent that no fields are observed. Slots are cast and passed in the
        // parent's parameter order, not in slot order: back comes first from slot 19 and
        // yearPicker last from slot 7. If a view's class changes in the layout, the matching cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[16]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[17]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used the tags to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Comes last, after every field is assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, because the pass that
        // requestRebind schedules runs later on the main thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing, because this class declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local count is 0), so a change can never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view has a bound expression; pending
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the setup sheet, whose root is a ScrollView rather than a LinearLayout. The
 * constructor maps a 7-slot array by id, casts each slot for the parent, tags the root and
 * schedules a rebind. The binding pass only clears the one dirty flag, because no data is bound.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetGlp1SetupBindingImpl extends BottomSheetGlp1SetupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the ScrollView root, and the six ids take slots 1 to 6; hourPicker at 4 and
     * minutePicker at 5 sit inside timePickers at 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.weekdays, 2);
        sViewsWithIds.put(R.id.timePickers, 3);
        sViewsWithIds.put(R.id.hourPicker, 4);
        sViewsWithIds.put(R.id.minutePicker, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }

    /**
     * Kept as a ScrollView because that is the class of slot 0 in this layout; a LinearLayout cast
     * here would throw.
     */
    @NonNull
    private final ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public BottomSheetGlp1SetupBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // The count 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetGlp1SetupBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Passes slots in parameter order: confirm from slot 6 first, then the pickers, the row,
        // the title from slot 1 and weekdays from slot 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // The root's plain tag is cleared after mapping, and setRootTag then links this binding to
        // the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the queued pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues the pass instead of running it; the flag stays 0x1 until executeBindings clears
        // it.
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
        // Accepts any variable id without storing it, since the class declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag under the lock is the whole pass, because no view has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
}

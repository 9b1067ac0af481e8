/*
 * Concrete binding for the management sheet. Its constructor maps the layout's views into an
 * 8-slot array by id, passes them to the parent, tags the root and schedules a rebind. With no
 * variables or observed fields, a binding pass only clears the single dirty flag that
 * hasPendingBindings reports.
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

public class BottomSheetGlp1ManagementBindingImpl extends BottomSheetGlp1ManagementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root LinearLayout, and the seven ids take slots 1 to 7 in layout order, from
     * close at 1 to secondaryAction at 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.medicationIcon, 2);
        sViewsWithIds.put(R.id.medicationName, 3);
        sViewsWithIds.put(R.id.currentDose, 4);
        sViewsWithIds.put(R.id.settings, 5);
        sViewsWithIds.put(R.id.primaryAction, 6);
        sViewsWithIds.put(R.id.secondaryAction, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts nonzero, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetGlp1ManagementBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // The count 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetGlp1ManagementBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Passes slots in parameter order, not slot order: close comes from slot 1, currentDose
        // from 4 and settings from 5, the last parameter. A layout root or child whose class
        // changes makes its cast fail.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag after mapping, and setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 0x1 under the lock marks the binding as pending; requestRebind
            // then queues the pass that clears it.
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id without storing it; the class has no variable fields.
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
            // Nothing is bound to any view, so resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}

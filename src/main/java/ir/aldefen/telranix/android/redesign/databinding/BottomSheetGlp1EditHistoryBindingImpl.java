/*
 * Concrete binding for the Glp1 edit-history sheet that only locates views. It binds no variables
 * and sets nothing during a pass. The constructor maps the layout into a four-slot array, gives
 * slots 1 to 3 to the base class as title, close and fields, keeps slot 0 as the root
 * LinearLayout, and calls invalidateAll. executeBindings only clears the dirty bit, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll is
 * called again.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetGlp1EditHistoryBindingImpl extends BottomSheetGlp1EditHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0, the root, is not listed here. The constructor reads it directly and clears its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.fields, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetGlp1EditHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots cover indices 0 to 3. The count must stay one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetGlp1EditHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept privately, since the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It only makes hasPendingBindings report true until the
                // first pass runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, clearing the flag under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

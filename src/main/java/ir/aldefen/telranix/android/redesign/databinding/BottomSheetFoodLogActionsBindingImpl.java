/*
 * Concrete binding for the food-log actions sheet that puts one click listener on both the edit
 * and the delete rows. The constructor maps the inflated views into a seven-slot array, passes
 * them to the base class and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * setOnclickListener stores the listener and sets bit 0x1. Later, executeBindings takes and clears
 * the dirty bits under the lock and, if either bit is set, installs the stored listener on clEdit
 * and clDelete.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetFoodLogActionsBindingImpl extends BottomSheetFoodLogActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 (parent, edit row, delete
     * row) are not listed here, and the constructor clears the tags of exactly those three views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 4);
        sViewsWithIds.put(R.id.imgBottomSheetIcon, 5);
        sViewsWithIds.put(R.id.imgDelete, 6);
    }

    public BottomSheetFoodLogActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetFoodLogActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags left on these views after mapping. setRootTag then links this binding to
        // the root view.
        this.clDelete.setTag(null);
        this.clEdit.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listener, even a null one, is applied once even if
        // setOnclickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. This has the
                // same effect, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. There are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 102 is accepted. Any other id returns false so a caller can tell that the
        // variable does not belong to this layout. A value that is not a View.OnClickListener
        // throws ClassCastException at the cast.
        if (102 == variableId) {
            setOnclickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickListener(android.view.View.OnClickListener Onclick) {
        this.mOnclickListener = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 102 are told of the change before the rebind that applies the new
        // listener is requested.
        notifyPropertyChanged(102);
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
            // Reading and clearing under one lock means a bit set after this point is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclickListener = mOnclickListener;
        // Mask 0x3 covers the listener bit and the invalidate-all bit. After only invalidateAll
        // the flags are 0x2, 0x2 & 0x3 = 2, so the listener is still reapplied. One listener
        // instance serves both rows and must tell them apart by the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clDelete.setOnClickListener(onclickListener);
            this.clEdit.setOnClickListener(onclickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Onclick
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Connects the exercise-log actions sheet to its single click listener. The constructor maps seven
 * slots. Slots 1 to 6 go to the base class's view fields, and the root ConstraintLayout in slot 0
 * is kept here. Setting the listener marks bit 0x1 and requests a rebind. executeBindings then
 * puts that listener on both the delete row and the edit row.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Binds bottom_sheet_exrcise_log_actions: the root carries the tag
 * layout/bottom_sheet_exrcise_log_actions_0, the named views are found by id, onclickListener
 * listens to clicks on clDelete and clEdit.
 */
public class BottomSheetExrciseLogActionsBindingImpl extends BottomSheetExrciseLogActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is its slot in the mapped array, in the same order the private
        // constructor casts them. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.cl_delete, 1);
        sViewsWithIds.put(R.id.cl_edit, 2);
        sViewsWithIds.put(R.id.imgBottomSheetIcon, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
    }
    /**
     * The root layout has no id field in the base class, so this binding keeps it here to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetExrciseLogActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetExrciseLogActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after the root's tag is cleared.
        setRootTag(root);
        // Marks every variable bit dirty, so the first pass sets the listener on both rows even
        // before setOnclickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 102 is accepted, and it is routed to setOnclickListener. Any other id returns
        // false.
        if (102 == variableId) {
            setOnclickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnclickListener(@Nullable android.view.View.OnClickListener onclickListener) {
        this.mOnclickListener = onclickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is already set when requestRebind runs, so the scheduled pass reassigns the
        // listener. Passing null clears the clicks on both rows.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a listener set during this pass
        // is picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.clDelete.setOnClickListener(mOnclickListener);
            // Both rows share one listener, so it has to tell delete from edit by the view it
            // receives.
            this.clEdit.setOnClickListener(mOnclickListener);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

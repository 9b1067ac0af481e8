/*
 * Maps the dialog_glp1_history layout into a four-slot array and hands its three id-mapped views
 * to the superclass. There are no variables or observable fields, so the rebind cycle handles a
 * single dirty bit: invalidateAll raises it in the constructor and executeBindings clears it.
 * setVariable refuses every id.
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
 * Binds dialog_glp1_history: the root carries the tag layout/dialog_glp1_history_0, the named
 * views are found by id.
 */
public class DialogGlp1HistoryBindingImpl extends DialogGlp1HistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold back, loadingMore and records, with slot 0 for the root, which gives
        // the size 4 passed to mapBindings. The constructor casts them as ImageButton, ProgressBar
        // and RecyclerView in this order, matching the superclass parameters.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.loadingMore, 2);
        sViewsWithIds.put(R.id.records, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGlp1HistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogGlp1HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the root. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag. Raising it makes hasPendingBindings true until the next pass runs.
            mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to bind; the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

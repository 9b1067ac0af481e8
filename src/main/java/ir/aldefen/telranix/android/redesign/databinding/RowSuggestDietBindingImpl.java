/*
 * Binds the diet-suggestion row layout without any data. It only locates the FrameLayout root and
 * the seven views with ids and passes them to the base class. invalidateAll sets dirty bit 0x1,
 * and executeBindings clears it without touching any view, so hasPendingBindings turns false after
 * the first pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowSuggestDietBindingImpl extends RowSuggestDietBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array. Slot 0 is the root, giving eight
        // slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.imgRowArrow, 1);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvRowArrowText, 2);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.imgRowContent, 3);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.linearTitleDescription, 4);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvRowTitle, 5);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvRowDivider, 6);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvRowAdviceContent, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RowSuggestDietBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowSuggestDietBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slots are cast in the superclass parameter order rather than slot order: 1, 3, 4, 7, 2,
        // 6 and then 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is the only view with a binding tag to clear; the others are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable whose change could need its own
            // bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit; no content is bound to any view here.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the diet calendar bottom sheet. It resolves the root scroll view and the
 * six views listed by id, then passes them to the parent constructor; it has no values to bind.
 * Its dirty mask only records that a pass is pending, and executeBindings just clears it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetDietCalendarBindingImpl extends BottomSheetDietCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every indexed view except the root is found by id, at indices 1 to 6; index 0 is the
        // NestedScrollView, which has no public field and is kept privately.
        android.util.SparseIntArray viewMap = sViewsWithIds = new android.util.SparseIntArray();
        viewMap.put(R.id.parent, 1);
        viewMap.put(R.id.close, 2);
        viewMap.put(R.id.today, 3);
        viewMap.put(R.id.weekContainer, 4);
        viewMap.put(R.id.divider, 5);
        viewMap.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public BottomSheetDietCalendarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDietCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the single pending bit, so hasPendingBindings reports true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor passes a local field count of 0, so no observable field is tracked and there
     * is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the mask is what ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the calorie meter sample bottom sheet. It resolves the views, wraps the gauge in its own
 * nested binding when present, and applies one click listener to both the primary button and the
 * close icon. setOnClickListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings assigns the listener whenever that bit or the full-invalidation bit 0x2 is set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetDietCalorieMeterSampleBindingImpl extends BottomSheetDietCalorieMeterSampleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Listed ids fill indices 4 to 8; indices 0 to 3 (root, close icon, frame and primary
        // button) come from layout tags, and the constructor clears those tags.
        android.util.SparseIntArray viewMap = sViewsWithIds = new android.util.SparseIntArray();
        viewMap.put(R.id.gauge, 4);
        viewMap.put(R.id.tvBottomSheetTitle, 5);
        viewMap.put(R.id.imgBottomSheetIcon, 6);
        viewMap.put(R.id.divider_view, 7);
        viewMap.put(R.id.tvDescription, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public BottomSheetDietCalorieMeterSampleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetDietCalorieMeterSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The gauge slot is bound only if bindings[4] is non-null, so the gauge field ends up null
        // when the layout has no such view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , bindings[4] != null ? ir.aldefen.telranix.android.redesign.databinding.DashboardGuageLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.btnPrimary.setTag(null);
        this.frame.setTag(null);
        this.imgClose.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the root field assigned
        // just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 100 is accepted; other ids return false.
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declared only in this class, not in the abstract parent, so code holding the parent type can
     * set the listener only through setVariable with id 100.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setter either falls in this pass or
        // schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: a fresh instance has mask 0x2, and a later setOnClickListener adds 0x1; either
        // way the AND with 0x3 is nonzero, so both views get the same listener, and a null
        // listener clears their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPrimary.setOnClickListener(onClickListener);
            this.imgClose.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires one click listener into two views of the permitted-age bottom sheet through the
 * data-binding rebind cycle. The constructor maps the inflated hierarchy into a three-slot array,
 * hands the two id-mapped views to the superclass and marks everything dirty. setOnClickListener,
 * or setVariable with id 100, stores the listener and raises bit 0 of mDirtyFlags. executeBindings
 * later takes and clears the flags under the object lock and, if bit 0 was set, attaches the
 * listener to both views. hasPendingBindings reports whether any flag is still raised.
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
 * Binds bottom_sheet_permitted_age: the root carries the tag layout/bottom_sheet_permitted_age_0,
 * the named views are found by id, onClickListener listens to clicks on btnPrimary and imgClose.
 */
public class BottomSheetPermittedAgeBindingImpl extends BottomSheetPermittedAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot in the array that mapBindings fills: slot 0 is the root, slot 1
        // btnPrimary and slot 2 imgClose. That is why the constructor asks for size 3 and casts
        // bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.btnPrimary, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetPermittedAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetPermittedAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root. setRootTag then
        // records this binding on the root view, so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 raises bit 0, the listener flag that executeBindings tests, and bit 1, which no
            // method here reads. It replaces the all-ones start value from the field initializer.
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
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // that is not an OnClickListener fails the cast with ClassCastException.
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a listener set while bindings run
            // raises a fresh flag for the next pass instead of being lost. Example:
            // setOnClickListener(l) leaves the flags at 0x1; this pass takes 0x1 and applies l,
            // and hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views get the same listener object, which can tell them apart only by the View
            // it is passed. A null listener removes the handler from both views.
            this.btnPrimary.setOnClickListener(mOnClickListener);
            this.imgClose.setOnClickListener(mOnClickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

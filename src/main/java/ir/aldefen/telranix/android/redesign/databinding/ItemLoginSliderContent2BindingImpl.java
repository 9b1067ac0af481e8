/*
 * Implements the second slider page binding. mapBindings finds the root, the title view and the
 * avatars image, and the only bound value is the integer slider title. setSliderTitle stores it,
 * sets dirty bit 0x1 and requests a rebind, which goes to the containing card binding when there
 * is one. executeBindings passes the title to setStringResource for the title view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLoginSliderContent2BindingImpl extends ItemLoginSliderContent2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout and 1 the title view found by its binding tag;
        // img_avatars is found by id into slot 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.img_avatars, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new title and 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLoginSliderContent2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLoginSliderContent2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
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
        // Id 130 is the id setSliderTitle notifies; other ids return false, and a non-Integer
        // value throws ClassCastException at the cast.
        if (130 == variableId) {
            setSliderTitle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliderTitle(@Nullable java.lang.Integer SliderTitle) {
        this.mSliderTitle = SliderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
            // The flags are copied and cleared under the lock, so a title set while this runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sliderTitle = mSliderTitle;

        // Mask 0x3 covers a new title or a full invalidation; either one reapplies the title, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.tvTitle, sliderTitle);
        }
    }
}

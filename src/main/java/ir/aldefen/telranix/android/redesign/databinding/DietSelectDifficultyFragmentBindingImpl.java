/*
 * Binds the difficulty selection screen to two variables: a click listener shared by an included
 * back-button binding and the submit button, and a Boolean that shows or hides the cvBack
 * container. Setters and the included binding's change callback set separate bits in mDirtyFlags
 * under the instance lock. executeBindings snapshots and clears those bits, then updates only the
 * views whose bits are set. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DietSelectDifficultyFragmentBindingImpl extends DietSelectDifficultyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 2 (buttonsView) hosts the view_back_button include, whose binding goes
        // to slot 4. Slot 1 is cvBack, the container whose visibility showToolbar controls.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"view_back_button"},
            new int[] {4},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.view_back_button});
        // Slots 5 to 7 are found by id; the casts in the constructor must match these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvTitle, 5);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.recycler, 6);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.lockView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DietSelectDifficultyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DietSelectDifficultyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.backContainer);
        this.buttonsView.setTag(null);
        this.cvBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Forces a first pass, so cvBack starts GONE unless showToolbar is set to true before
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xa and 0xc, so listeners and visibility are both
                // re-applied.
                mDirtyFlags = 0x8L;
        }
        backContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two ids are accepted: 100 for the click listener and 129 for showToolbar. Any other id
        // returns false.
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setShowToolbar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowToolbar(@Nullable java.lang.Boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0xc, so a showToolbar change updates only cvBack's
            // visibility and leaves listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included back-button binding, is handled; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // Property id 0 sets bit 0x1 and returns true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets new bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int cvBackVisibleInvisibleGone = 0;
        java.lang.Boolean showToolbar = mShowToolbar;

        // 0xc means showToolbar changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                boolean showToolbarBoolean = false;
                // read safeUnbox(showToolbar)
                showToolbarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
                if((dirtyFlags & 0xcL) != 0) {
                    if(showToolbarBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read showToolbar ? View.VISIBLE : View.GONE
                cvBackVisibleInvisibleGone = ((showToolbarBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa means the listener changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.backContainer.setListener(onClickListener);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.submit, onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE rather than INVISIBLE, so a hidden cvBack takes no space in the layout.
            this.cvBack.setVisibility(cvBackVisibleInvisibleGone);
        }
        // Runs after setListener so the included binding applies the new listener in this same
        // pass.
        executeBindingsOn(backContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backContainer
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): showToolbar
        flag 3 (0x8L): null
        flag 4 (0x10L): showToolbar ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showToolbar ? View.VISIBLE : View.GONE
    flag mapping end*/
}

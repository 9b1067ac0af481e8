/*
 * Binds the activity-level selection screen's layout to one variable, a click listener, and hands
 * it to an included back-button binding and to the submit button. The constructor maps the
 * inflated view tree into a fixed array of views, passes them to the base class, then calls
 * invalidateAll so the first executeBindings pass applies everything. Setters and change callbacks
 * only set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * reads and clears those bits and touches only the views whose bits are set. The included
 * back-button binding shares this binding's lifecycle owner, invalidation and pending state.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DietSelectActivityLevelFragmentBindingImpl extends DietSelectActivityLevelFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 1, the buttonsView ConstraintLayout, hosts the view_back_button
        // include, and the include's binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_back_button"},
            new int[] {3},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.view_back_button});
        // Views found by id go to slots 4 to 6. The constructor casts each slot to the type its
        // base-class field expects, so these indices must stay in step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvTitle, 4);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.recycler, 5);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.lockView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DietSelectActivityLevelFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DietSelectActivityLevelFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally tracked fields. Only field 0 is used, and onFieldChange
        // handles it.
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one so its rebind requests run through this binding.
        setContainedBinding(this.backContainer);
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.buttonsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Starts with a full rebind due, so the listener is applied on the first pass even if
        // setOnClickListener is never called; in that case null is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so any earlier bits are dropped. Bit 0x4 lies
                // inside mask 0x6 in executeBindings, so the listener is re-applied.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both are fully rebound together.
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
        // Work is still pending while the included back-button binding has its own dirty state,
        // even when this binding's flags are clear.
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 100 is accepted, and it is routed to setOnClickListener. Any other id
        // changes nothing and returns false, so the caller knows it was not consumed.
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set, and executeBindings reads it
        // afterwards. Example: setting a listener sets 0x2, and 0x2 & 0x6 is not 0, so both
        // backContainer and submit receive it on the next pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner.
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included back-button binding, is handled. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // Property id 0 marks bit 0x1 and returns true so a rebind is scheduled. Other property
        // ids are ignored.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is 0x2 (listener set) plus 0x4 (full invalidation). The same listener goes to both
        // the back button and the submit button.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backContainer.setListener(onClickListener);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.submit, onClickListener);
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
        flag 2 (0x4L): null
    flag mapping end*/
}

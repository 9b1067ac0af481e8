/*
 * Binds the start-day screen's click listener and toolbar flag to its views. The two setters
 * record dirty bits and request a rebind. executeBindings takes a snapshot of the bits, applies
 * the listener to both the back-button include and the submit button, and turns the flag into the
 * visibility of the cvBack container. The included back-button binding gets the same lifecycle
 * owner, is invalidated with this one and is executed at the end of each pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DietSelectStartDayFragmentBindingImpl extends DietSelectStartDayFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 cvBack, 2 buttonsView, 3 submit, 4 the back-button include inside
        // slot 2, and 5 to 7 the title, recycler and lock view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"view_back_button"},
            new int[] {4},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.view_back_button});
        // Views with no binding expression are found by view id and land after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvTitle, 5);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.recycler, 6);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.lockView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the eight-slot array in one walk over the root, and the private
     * constructor then unpacks it.
     */
    public DietSelectStartDayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DietSelectStartDayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is tracked, the included back button at id 0.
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
        // Clears the tags that mapBindings used to find these views once the references are held.
        this.buttonsView.setTag(null);
        this.cvBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 mask with 0x8 so the first pass applies every value.
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit, and both masks in executeBindings (0xa and 0xc) contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only ids 100 and 129 are handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x2 falls only in mask 0xa, so a new listener reapplies click handling without touching
     * toolbar visibility.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0xc, so a new flag changes only cvBack visibility.
     */
    @Override
    public void setShowToolbar(@Nullable java.lang.Boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only fieldId 0, setting bit 0x1 and returning true to ask for a rebind.
     */
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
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
        // Bits are copied and cleared under the lock so updates that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean showToolbar = mShowToolbar;
        int showToolbarInt0VISIBLEInt0GONE = 0;
        boolean showToolbarBoolean0 = false;

        if ((dirtyFlags & 0xcL) != 0) {

                // Example: showToolbar null or false unboxes to false and makes cvBack GONE, and
                // true makes it VISIBLE. Bits 0x10 and 0x20 only record the branch within this
                // pass.
                showToolbarBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
            if((dirtyFlags & 0xcL) != 0) {
                if(showToolbarBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(showToolbar) ? View.VISIBLE : View.GONE
                showToolbarInt0VISIBLEInt0GONE = ((showToolbarBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same listener goes to the back button and, through a binding adapter, to submit; a
        // null listener is passed on unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.backContainer.setListener(onClickListener);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.submit, onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cvBack.setVisibility(showToolbarInt0VISIBLEInt0GONE);
        }
        // The nested back-button binding runs after this binding's own writes.
        executeBindingsOn(backContainer);
    }

}

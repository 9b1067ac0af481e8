/*
 * Binds the hourly-fasting screen. One click listener goes to both the included back-button
 * binding and the submit ProgressiveButtonComponent, and a nullable showToolbar flag shows or
 * hides the cvBack container. Setters only mark bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, updates only the affected views, and then runs
 * the included binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentDietHourlyFastingBindingImpl extends FragmentDietHourlyFastingBinding  {

    /**
     * Slot 2, buttonsView, includes a view_back_button layout whose binding sits at index 4 of the
     * 7-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tvTitle and recyclerView have ids but no expressions; they map to indices 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // update flag
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"view_back_button"},
            new int[] {4},
            new int[] {R.layout.view_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public FragmentDietHourlyFastingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDietHourlyFastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the included back-button binding at slot 0.
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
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
        // Marks everything dirty so that the first pass sets the listener and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and both masks used in executeBindings, 0xa and
                // 0xc, include it. The other bits are 0x1 for the back container, 0x2 for the
                // listener and 0x4 for showToolbar.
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
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setShowToolbar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Marks 0x2, which feeds mask 0xa and rebinds both buttons.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowToolbar(@Nullable Boolean ShowToolbar) {
        // Marks 0x4, which feeds mask 0xc and recomputes the visibility of cvBack.
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so it shares the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the included binding is observed. A whole-object change (field id 0) marks 0x1 and asks
     * for a rebind, and any other field id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so that concurrent setters mark bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean showToolbar = mShowToolbar;
        int showToolbarViewVISIBLEViewGONE = 0;
        boolean boxBooleanShowToolbar = false;

        // safeUnbox turns a null showToolbar into false, so an unset flag hides cvBack. For
        // example, null gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ShowToolbar
                boxBooleanShowToolbar = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
            if((dirtyFlags & 0xcL) != 0) {
                if(boxBooleanShowToolbar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read ShowToolbar ? View.VISIBLE : View.GONE
                    showToolbarViewVISIBLEViewGONE = ((boxBooleanShowToolbar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same listener goes to both the back button and the submit button, so one setter call
        // rebinds both.
        if ((dirtyFlags & 0xaL) != 0) {

            this.backContainer.setListener(onClickListener);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.submit, onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cvBack.setVisibility(showToolbarViewVISIBLEViewGONE);
        }
        // Lets the included binding run its own pending work after its listener has been set.
        executeBindingsOn(backContainer);
    }
}

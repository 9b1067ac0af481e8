/*
 * Binds the daily-fasting fragment layout to a click listener, a nullable Boolean toolbar switch
 * and an included back-button layout. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later copies and clears those bits
 * and applies only the updates whose masks match. The listener goes to both the back button and
 * submit, while the Boolean sets cvBack visibility. The included ViewBackButtonBinding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentDietDailyFastingBindingImpl extends FragmentDietDailyFastingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots, and the layout in slot 2 includes view_back_button, whose
        // binding lands in slot 4; that is why the constructor casts bindings[4] to
        // ViewBackButtonBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"view_back_button"},new int[]{4}, new int[]{R.layout.view_back_button});
        // tvTitle and recyclerView have no binding expressions, so they are found by id into slots
        // 5 and 6. Slots 0 to 3 carry binding tags, which the constructor clears with setTag(null)
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDietDailyFastingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDietDailyFastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is backContainer, which
        // onFieldChange matches.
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
        // This replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested by executeBindings (0xc and 0xa), so a full
                // invalidation reapplies visibility and listeners even though no variable bit is
                // set.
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
        // Any other id returns false, which tells the caller that this layout does not declare the
        // variable.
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
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so the next pass rewires the two click listeners and
            // leaves cvBack visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowToolbar(@Nullable java.lang.Boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc. With dirty 0x4, 0x4 & 0xc = 0x4, so visibility is
            // recomputed, while 0x4 & 0xa = 0, so the listeners are not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes LiveData with the same owner as
        // this one.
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
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in neither executeBindings mask, so a change reported by
                        // backContainer leads only to the unconditional executeBindingsOn call at
                        // the end of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // showToolbar
        java.lang.Boolean showToolbar = mShowToolbar;
        // showToolbar
        boolean showToolbarBoolean = false;
        // showToolbar ? View.VISIBLE : View.GONE
        int showToolbarViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null showToolbar unboxes to false, so cvBack becomes GONE.
            showToolbarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
            if((dirtyFlags & 0xcL) != 0) {
                if(showToolbarBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            showToolbarViewVISIBLEViewGONE = ((showToolbarBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.backContainer.setListener(onClickListener);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.submit, onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cvBack.setVisibility(showToolbarViewVISIBLEViewGONE);
        }
        // This runs on every pass, whatever the dirty bits, so the included back button always
        // applies its own pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(backContainer);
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

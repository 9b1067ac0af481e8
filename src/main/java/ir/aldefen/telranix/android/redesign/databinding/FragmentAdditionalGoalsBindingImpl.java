/*
 * Connects the additional-goals layout to its click listener. A set of dirty bits records what
 * changed, and executeBindings later applies only the affected parts to the views. The constructor
 * maps the inflated tree into a seven-slot array, attaches the included back-button binding, and
 * ends with invalidateAll so the first pass applies everything. The listener reaches two places:
 * it is handed directly to the back button, while the submit button gets a fixed wrapper that
 * looks the listener up at click time. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding so both stay in step.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentAdditionalGoalsBindingImpl extends FragmentAdditionalGoalsBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of view_back_button sits inside the view in slot 1 (buttonsView), and its
        // binding lands in slot 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_back_button"},
            new int[] {3},
            new int[] {R.layout.view_back_button});
        // Slots 4 to 6 are views found only by id. Slots 0 to 2 are the root, buttonsView and
        // submit, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.lockView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and given to submit on the full-refresh
     * pass. It forwards clicks through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentAdditionalGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is backContainer, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.backContainer);
        // Clears the tag that mapping used to locate each of these views.
        this.buttonsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. It replaces the all-ones starting value, and
                // executeBindings tests it for both submit and the back-button listener.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because its bindings only run through
        // executeBindingsOn at the end of this binding's pass.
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
        // Pending work in the included binding also counts as pending here.
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener. notifyPropertyChanged then tells observers of this
            // Bindable before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and executeBindings never reads
        // mViewModel, so a new view model changes nothing on screen.
        this.mViewModel = ViewModel;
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
        // Only field id 0 of the back-button binding sets bit 0x1, and returning true tells the
        // caller a rebind is needed. Bit 0x1 is in neither mask of executeBindings, so it leads
        // only to the final executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner.
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xa is 0x2 | 0x8. After only setOnClickListener the flags are 0x2, and 0x2 & 0xa = 0x2,
        // so the back button gets the new listener while the 0x8 branch below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.backContainer.setListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full refresh. The wrapper reads mOnClickListener on every click, so
            // later listener changes need no rebinding of submit.
            this.submit.setOnClickListener(mCallback34);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        // Runs after setListener, so the included binding is brought up to date in this same pass.
        executeBindingsOn(backContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // A null listener makes a click on submit do nothing. sourceId is not checked because this
        // binding creates a single callback.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the goal selection layout to a DataShareViewModel and a click listener, and nests the
 * binding of an included back-button layout. The setters, and two observed fields (the included
 * binding and the view model's goal LiveData), set bits in mDirtyFlags. executeBindings takes and
 * clears those bits, enables the submit button only when a goal value exists, and passes the click
 * listener to the back button. The included binding is invalidated, checked and executed together
 * with this one, and it shares this binding's lifecycle owner.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class FragmentGoalSelectionBindingImpl extends FragmentGoalSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The back-button layout is included inside the view at slot
        // 1, and its binding is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_back_button"},
            new int[] {3},
            new int[] {R.layout.view_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.lockView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    // bit 0: backContainer, bit 1: viewModel.goal, bit 2: onClickListener, bit 3: viewModel, bit 4: constant bindings
    private long mDirtyFlags = -1L;

    public FragmentGoalSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGoalSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: index 0 is the included back-button binding and index 1
        // is the goal LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the back-button binding, so the child's rebind
        // requests are driven from here.
        setContainedBinding(this.backContainer);
        this.buttonsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit is set, but the goal mask 0x1a and the listener mask 0x14
                // both include bit 4, so a full invalidate still reruns every block.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind also refreshes the back button.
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
        // Pending work in the included binding counts as pending here.
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so LiveData in the included layout follows the same lifecycle owner as
        // this binding.
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable DataShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 makes the next pass fetch the goal LiveData again and re-register it, since a
            // new view model may expose a different one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration, and any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGoal((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel<ir.aldefen.telranix.android.domain.account.signup.model.MainGoal>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoal(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel<ir.aldefen.telranix.android.domain.account.signup.model.MainGoal>> ViewModelGoal, int fieldId) {
        // Only a change of the whole goal LiveData sets bit 1. Other field ids return false and
        // ask for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel viewModel = mViewModel;
        ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel<ir.aldefen.telranix.android.domain.account.signup.model.MainGoal> viewModelGoalGetValue = null;
        androidx.lifecycle.LiveData<ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel<ir.aldefen.telranix.android.domain.account.signup.model.MainGoal>> viewModelGoal = null;
        boolean viewModelGoalGetValueNull = false;

        // Example: setViewModel with a goal LiveData holding null gives flags 0x8, so the goal is
        // re-read, viewModelGoalGetValueNull becomes true and submit is made inactive. When that
        // LiveData later gets a goal, bit 1 reruns this block and submit becomes active.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getGoal()
                    viewModelGoal = viewModel.getGoal();
                }
                // Registering slot 1 again replaces the previous observation. With no view model a
                // null LiveData is passed, which removes it.
                updateLiveDataRegistration(1, viewModelGoal);


                if (viewModelGoal != null) {
                    // read viewModel.getGoal().getValue()
                    viewModelGoalGetValue = viewModelGoal.getValue();
                }


                // read viewModel.getGoal().getValue() == null
                viewModelGoalGetValueNull = (viewModelGoalGetValue) == (null);
        }
        // The back button gets the same listener whenever the listener bit or the constant bit is
        // dirty.
        if ((dirtyFlags & 0x14L) != 0) {

            this.backContainer.setListener(onClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.submit, !viewModelGoalGetValueNull);
        }
        // The submit callback is attached only on a constant pass. It reads mOnClickListener on
        // each click, so later listener changes need no rebinding here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submit.setOnClickListener(mCallback90);
        }
        // The included binding's pending work runs after this binding's own views are set.
        executeBindingsOn(backContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener callback
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // OnClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // OnClickListener != null
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        // A click with no listener set is ignored. sourceId is not checked because this binding
        // creates only callback 1.
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
}

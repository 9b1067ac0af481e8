/*
 * Concrete binding for the weight entry screen. It shows the view model's weight text in an edit
 * field and writes edits back to that LiveData. From the same inputs it updates the submit button,
 * a label colour, an input error state and a lock overlay. Each setter or observed change sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings snapshots the bits and redoes only the
 * view groups whose mask they touch. The included back-button binding is kept in step through
 * shared invalidation, pending checks, lifecycle owner and listener, and its own bindings run
 * last.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentWeightBindingImpl extends FragmentWeightBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Slot 5, the ConstraintLayout wrapping the back button, includes
        // view_back_button, whose binding lands in slot 7. tvTitle is found by id in slot 8, and
        // the tagged views fill slots 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, 
            new String[] {"view_back_button"},
            new int[] {7},
            new int[] {R.layout.view_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    private final android.widget.TextView mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to shareViewModel.weight
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel shareViewModel = mShareViewModel;
            // If the view model or its weight LiveData is null, the edited text is dropped.
            // Otherwise setValue feeds the observed LiveData, which comes back through
            // onFieldChange as bit 0x1.
            if (shareViewModel != null) {
                ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> shareViewModelWeight = shareViewModel.getWeight();
                if (shareViewModelWeight != null) {
                    shareViewModelWeight.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 weight LiveData changed, 0x2 back container changed, 0x4 listener, 0x8
     * showLockView, 0x10 shareViewModel, 0x20 full rebind. Bits 0x40 to 0x200 record which branch
     * of a null or true test was taken. All bits start set until the constructor's invalidateAll
     * replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed fields: 0 is the weight LiveData and 1 is backContainer,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[7]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.backContainer);
        this.buttonSubmitWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textInputWeight.setTag(null);
        this.vLock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the back
        // button.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 84 is the listener, 124 showLockView and 114 shareViewModel; an unknown id
        // returns false.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setShowLockView((java.lang.Boolean) variable);
        }
        else if (114 == variableId) {
            setShareViewModel((ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setShowLockView(java.lang.Boolean ShowLockView) {
        this.mShowLockView = ShowLockView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle as this one.
        this.backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewModelWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ShareViewModelWeight, int fieldId) {
        // Only fieldId 0 marks the weight bit; other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // Same rule for the included binding, using bit 0x2.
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
            // Taken and cleared under the lock, so changes arriving mid-pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean showLockView = mShowLockView;
        ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel shareViewModel = mShareViewModel;
        int showLockViewViewVISIBLEViewGONE = 0;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> shareViewModelWeight = null;
        java.lang.String shareViewModelWeightGetValue = null;
        int shareViewModelWeightGetValueJavaLangStringLength = 0;
        boolean shareViewModelWeightGetValueNotNull = false;
        boolean shareViewModelWeightGetValueNotEmpty = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns null into false, so an unset showLockView hides the overlay: true
            // gives VISIBLE, while false or null gives GONE.
            boolean showLockViewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showLockView);
            if (showLockViewUnboxed) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            showLockViewViewVISIBLEViewGONE = ((showLockViewUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x31 reruns this block when the weight value, the view model or everything changed.
        if ((dirtyFlags & 0x31L) != 0) {
            if(shareViewModel != null) {
                // read shareViewModel.weight
                shareViewModelWeight = shareViewModel.getWeight();
            }
            // Moves observation of field 0 to the LiveData just read, so replacing the view model
            // also switches which weight is watched.
            updateLiveDataRegistration(0, shareViewModelWeight);

            if (shareViewModelWeight != null) {
                // read shareViewModel.weight.getValue()
                shareViewModelWeightGetValue = shareViewModelWeight.getValue();
            }
            // Length is only read for a non-null value; null leaves it at 0. For example, a value
            // of "72" gives notNull true and notEmpty true, while a non-null value of length 0
            // gives notNull true but notEmpty false.
            if (shareViewModelWeightGetValue != null) {
                shareViewModelWeightGetValueJavaLangStringLength = shareViewModelWeightGetValue.length();
            }
            shareViewModelWeightGetValueNotNull = (shareViewModelWeightGetValue) != (null);
            if (shareViewModelWeightGetValueNotNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            shareViewModelWeightGetValueNotEmpty = (shareViewModelWeightGetValueJavaLangStringLength) != (0);
        }
        // A listener change (0x4) or a full rebind sends the listener to both the back button and
        // the submit button.
        if ((dirtyFlags & 0x24L) != 0) {
            this.backContainer.setListener(listener);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.buttonSubmitWeight, listener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The submit button is active whenever a weight value exists, even one of length 0,
            // while resetError gets the stricter non-empty test.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.buttonSubmitWeight, shareViewModelWeightGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shareViewModelWeightGetValue);
            this.mboundView3.setTextColor(shareViewModelWeightGetValueNotNull ? getColorFromResource(mboundView3, R.color.text_brand_primary) : getColorFromResource(mboundView3, R.color.text_placeholder));
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt.resetError(this.textInputWeight, shareViewModelWeightGetValueNotEmpty);
        }
        // The text watcher carrying the inverse listener is installed only on a full rebind, not
        // on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.vLock.setVisibility(showLockViewViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after its listener has been set above.
        executeBindingsOn(backContainer);
    }
}

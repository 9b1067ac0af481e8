/*
 * Connects the weight-entry layout to an AddWeightLogViewModel in both directions. executeBindings
 * copies selectedWeight into the text field and sets the error state of the input layout, and an
 * inverse listener writes each edit back into selectedWeight. Setters and the LiveData callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose bits are set. The constructor calls invalidateAll, so the
 * first pass runs with the full-rebind bit, which also attaches the text watcher; every access to
 * mDirtyFlags is synchronized on this.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentEditWeightProfileBindingImpl extends FragmentEditWeightProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and tvHint are found by id and stored in slots 5 and 6 of the bindings array
        // that mapBindings fills; executeBindings never touches them, and sIncludes is null
        // because nothing is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
    }
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;

    /**
     * Inverse half of the two-way binding on the weight field: on each text change it reads the
     * current text and stores it in viewModel.selectedWeight, and does nothing while viewModel or
     * its selectedWeight is null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedWeight.getValue()
            //         is viewModel.selectedWeight.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel viewModel = mViewModel;
            // viewModel.selectedWeight
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedWeight = null;

            if ((viewModel) != (null)) {
                viewModelSelectedWeight = viewModel.getSelectedWeight();
                if ((viewModelSelectedWeight) != (null)) {
                    viewModelSelectedWeight.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEditWeightProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped, one per index 0 to 6 of the array handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditWeightProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is selectedWeight, registered in
        // executeBindings. Each cast expects the layout to put that view type at that index,
        // otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the mapped views once mapBindings has used them to find those views.
        this.addWeightLogContainer.setTag(null);
        this.buttonSubmitWeightLog.setTag(null);
        this.imgBack.setTag(null);
        // The edit field is not passed to the superclass; it is the one view that setText writes
        // and the inverse listener reads.
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.textInputWeight.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits. This loses nothing, because the
                // full-rebind bit 0x8 is part of both the 0xd and 0xa masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the matching setter; any other id is rejected by
        // returning false without storing anything.
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The bit is set under the lock before the notify and rebind request, so the next pass
        // sees the new listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass re-reads selectedWeight from the new
            // model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, the one passed to updateLiveDataRegistration;
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedWeight, int fieldId) {
        // Only a change with fieldId 0 marks the weight dirty and returns true; any other fieldId
        // leaves the flags alone and returns false.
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
        // Snapshots the dirty bits and clears them in one locked step, so a change arriving during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // viewModel
        ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel viewModel = mViewModel;
        // viewModel.selectedWeight.getValue()
        java.lang.String viewModelSelectedWeightGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.selectedWeight
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedWeight = null;
        // viewModel.selectedWeight.getValue() is not empty
        boolean viewModelSelectedWeightNotEmpty = false;


        // Mask 0xd combines the selectedWeight, viewModel and full-rebind bits, and any of them
        // forces the weight value to be read again.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.selectedWeight : null
                    viewModelSelectedWeight = ((viewModelJavaLangObjectNull) ? (viewModel.getSelectedWeight()) : (null));


                    // Observes the current selectedWeight in slot 0, or drops the observation when
                    // it is null, so that later setValue calls reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelSelectedWeight);


                    // read viewModel.selectedWeight.getValue()
                    if ((viewModelSelectedWeight) != (null)) {
                        viewModelSelectedWeightGetValue = viewModelSelectedWeight.getValue();
                    }


                    // read viewModel.selectedWeight.getValue().length() != 0
                    viewModelSelectedWeightNotEmpty = ((viewModelSelectedWeightGetValue) != (null) ? viewModelSelectedWeightGetValue.length() : 0) != (0);
        }
        // Mask 0xa is the listener bit plus full rebind, and one listener serves both the submit
        // button and the back image.
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonSubmitWeightLog.setOnClickListener(onClickListener);
            this.imgBack.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedWeightGetValue);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt.resetError(this.textInputWeight, viewModelSelectedWeightNotEmpty);
        }
        // The watcher that feeds the inverse listener is attached only on a full rebind, so it is
        // added once after invalidateAll and not again on each text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedWeight
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}

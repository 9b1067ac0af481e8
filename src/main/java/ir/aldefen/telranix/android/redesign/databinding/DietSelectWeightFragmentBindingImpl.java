/*
 * Binds the weight-selection layout to a DietGenerationShareViewModel in both directions and sends
 * clicks from two views to one listener. The setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and updates just the views whose bits were set. The edit text shows
 * viewModel.selectedWeight, and the inverse listener writes each text change back into that same
 * LiveData. The next-step button gets the listener directly, while the back view goes through a
 * callback object that reads mOnClickListener when a click arrives.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ir.aldefen.telranix.android.redesign.R;

public class DietSelectWeightFragmentBindingImpl extends DietSelectWeightFragmentBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indices in this table are found by view id. The other indices, 0 to 3, are the
        // tagged views that get bound, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.outlinedTextField, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback58;

    public DietSelectWeightFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // mapBindings walks root once and returns an array of 7 views ordered by these indices and
        // by the layout's binding tags, so every cast below depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DietSelectWeightFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // A local field count of 1 reserves slot 0, which is used to observe
        // viewModel.selectedWeight.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // The tags that were used to locate the bound views are cleared once mapping is done.
        this.buttonAddWeightGoalNextStep.setTag(null);
        this.cvBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the back callback and the
        // text watcher. This replaces the all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and it is the only bit that matches all three masks in
            // executeBindings (0xd, 0xa and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves all state untouched and returns false.
        if (86 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (124 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the selectedWeight LiveData registered in executeBindings. No other
                // slot exists, so every other slot reports no change.
                return onChangeViewModelSelectedWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelSelectedWeight, int fieldId) {
        // Only fieldId 0, a change to the whole value of the LiveData, sets bit 0x1. The rebind
        // that follows reads the value again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use. A change that lands
        // during a pass therefore sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedWeightValue = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel viewModel = mViewModel;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelSelectedWeight = null;

        // 0xd covers a new selectedWeight value (0x1), a new view model (0x4) and a full rebind
        // (0x8). Example: after setViewModel only 0x4 is set. 0x4 & 0xd is 4, so the text is
        // refreshed. 0x4 & 0xa is 0, so the button listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedWeight
                viewModelSelectedWeight = viewModel.getSelectedWeight();
            }
            // Called even when the value is null, so that switching or clearing the view model
            // moves slot 0 off the previous LiveData.
            updateLiveDataRegistration(0, viewModelSelectedWeight);


            if (viewModelSelectedWeight != null) {
                // read viewModel.selectedWeight.getValue()
                viewModelSelectedWeightValue = viewModelSelectedWeight.getValue();
            }
        }
        // 0xa is the listener bit (0x2) plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonAddWeightGoalNextStep.setOnClickListener(onClickListener);
        }
        // The back callback and the text watcher never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvBack.setOnClickListener(mCallback58);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, coming from a missing view model or an empty LiveData, is passed to
            // the view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedWeightValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the bit is set under the lock, so any pass that sees 0x2
        // reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding with the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null


        if (onClickListener != null) {


            // The listener is looked up when the click happens, so a listener set after binding
            // takes effect for the back view without a rebind. If it is null, the click is
            // dropped.
            onClickListener.onClick(callbackArg_0);
        }
    }
    // Listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of mboundView2 and copies the text into
        // viewModel.selectedWeight. If the view model or its LiveData is null, the typed text is
        // discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedWeight.setValue( ((String) callbackArg_0) )
            //         is viewModel.selectedWeight.setValue( ((String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(view))) )
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel viewModel = mViewModel;
            // viewModel.selectedWeight
            ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelSelectedWeight = null;
            // viewModel.selectedWeight != null
            boolean viewModelSelectedWeightJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedWeight = viewModel.getSelectedWeight();

                viewModelSelectedWeightJavaLangObjectNull = (viewModelSelectedWeight) != (null);
                if (viewModelSelectedWeightJavaLangObjectNull) {




                    // Setting the value makes the LiveData notify slot 0. That sets 0x1, and the
                    // following rebind writes the same string back into the edit text.
                    viewModelSelectedWeight.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}

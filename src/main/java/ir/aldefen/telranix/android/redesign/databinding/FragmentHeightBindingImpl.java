/*
 * Binds the height entry layout to a DataShareViewModel and a click listener, with the height
 * value bound in both directions. The view model's height LiveData drives the input text, the
 * submit button's active state, a label's color and the input layout's error reset. A text watcher
 * on the input writes each edit back into that same LiveData. The included back-button binding is
 * invalidated, checked, given the listener and executed along with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt;

public class FragmentHeightBindingImpl extends FragmentHeightBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The back-button layout is included inside the view at slot 4 and
        // its binding is stored at slot 6, which leaves slot 7 for the title view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"view_back_button"},
            new int[] {6},
            new int[] {R.layout.view_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_view, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener hamedandroidTextAttrChanged = new InverseBindingListener() {
        // This is called by the text watcher attached on the constant pass, on each change to
        // hamed's text.
        @Override
        public void onChange() {
            // Inverse of shareViewModel.height.getValue()
            //         is shareViewModel.height.setValue( ((java.lang.Integer) (TextInputLayoutBindingAdapterKt.captureIntValue(hamed))) )
            java.lang.Integer callbackArg_0 = TextInputLayoutBindingAdapterKt.captureIntValue(hamed);
            // localize variables for thread safety
            // shareViewModel.height != null
            boolean shareViewModelHeightJavaLangObjectNull = false;
            // shareViewModel
            ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel shareViewModel = mShareViewModel;
            // shareViewModel.height
            ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> shareViewModelHeight = null;

            // The parsed value is dropped when no view model or no height LiveData is set.
            if (shareViewModel != null) {
                shareViewModelHeight = shareViewModel.getHeight();
            }

            shareViewModelHeightJavaLangObjectNull = (shareViewModelHeight) != (null);
            if (shareViewModelHeightJavaLangObjectNull) {
                        // While the height LiveData is observed, setting it marks bit 0, so the
                        // next executeBindings writes the value back into hamed and refreshes the
                        // button, the label color and the error state.
                        shareViewModelHeight.setValue(callbackArg_0);
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    // bit 0: shareViewModel.height, bit 1: backContainer, bit 2: listener, bit 3: shareViewModel,
    // bit 4: constant bindings, bits 5 and 6: which height text color was chosen
    private long mDirtyFlags = -1L;

    public FragmentHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: index 0 is the height LiveData and index 1 is the
        // included back-button binding. This is the reverse of the order used by the goal
        // selection binding.
        super(bindingComponent, root, 2
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the back-button binding, so the child's rebind
        // requests are driven from here.
        setContainedBinding(this.backContainer);
        this.buttonSubmitHeight.setTag(null);
        this.hamed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputHeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit is set, but the height mask 0x19 and the listener mask
                // 0x14 both include bit 4, so every block still reruns.
                mDirtyFlags = 0x10L;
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
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setShareViewModel((ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel) variable);
        }
        else {
            // Ids other than 84 and 114 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so the included layout's LiveData follows the same lifecycle owner.
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable DataShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 3 makes the next pass fetch the height LiveData again and register it at slot 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the indices used for registration, and any other index reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewModelHeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelHeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ShareViewModelHeight, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // Only a change of the whole back-button binding marks bit 1. Other field ids return false
        // and request nothing.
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
        android.view.View.OnClickListener listener = mListener;
        ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel shareViewModel = mShareViewModel;
        java.lang.Integer shareViewModelHeightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> shareViewModelHeight = null;
        boolean shareViewModelHeightJavaLangObjectNull = false;
        int mboundView3AndroidColorColorPlaceholderMboundView3AndroidColorTextBrandPrimary = 0;

        // Example: with a height of 170 the value is non-null, so submit is made active, hamed
        // shows 170, the label uses text_brand_primary and resetError gets true. With no view
        // model or a null value, each of these flips and the label uses text_placeholder.
        if ((dirtyFlags & 0x19L) != 0) {


                if (shareViewModel != null) {
                    // read shareViewModel.getHeight()
                    shareViewModelHeight = shareViewModel.getHeight();
                }
                // Re-registering slot 0 replaces the previous LiveData observation, and a null
                // LiveData removes it.
                updateLiveDataRegistration(0, shareViewModelHeight);


                if (shareViewModelHeight != null) {
                    // read shareViewModel.getHeight().getValue()
                    shareViewModelHeightGetValue = shareViewModelHeight.getValue();
                }


                // read shareViewModel.getHeight().getValue() != null
                shareViewModelHeightJavaLangObjectNull = (shareViewModelHeightGetValue) != (null);
            if((dirtyFlags & 0x19L) != 0) {
                if(shareViewModelHeightJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read shareViewModel.getHeight().getValue() != null ? @color/text_brand_primary : @color/text_placeholder
                mboundView3AndroidColorColorPlaceholderMboundView3AndroidColorTextBrandPrimary = shareViewModelHeightJavaLangObjectNull ? getColorFromResource(mboundView3, R.color.text_brand_primary) : getColorFromResource(mboundView3, R.color.text_placeholder);
        }
        // The back button shares the click listener, which is pushed whenever the listener bit or
        // the constant bit is dirty.
        if ((dirtyFlags & 0x14L) != 0) {

            this.backContainer.setListener(listener);
        }
        // Two things are wired only on a constant pass: the submit callback, and a text watcher
        // whose only hook is the inverse listener that writes edits back into the height LiveData.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonSubmitHeight.setOnClickListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hamed, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hamedandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.buttonSubmitHeight, shareViewModelHeightJavaLangObjectNull);
            // The height is written into hamed, the same view whose watcher feeds the LiveData.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt.setText(this.hamed, shareViewModelHeightGetValue);
            this.mboundView3.setTextColor(mboundView3AndroidColorColorPlaceholderMboundView3AndroidColorTextBrandPrimary);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt.resetError(this.textInputHeight, shareViewModelHeightJavaLangObjectNull);
        }
        // The included binding's pending work runs after this binding's views are set.
        executeBindingsOn(backContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener callback
        android.view.View.OnClickListener listener = mListener;
        // OnClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // OnClickListener != null
        onClickListenerJavaLangObjectNull = (listener) != (null);
        // The listener is read on each click, so a later setListener needs no rebinding of the
        // button. With no listener set, the click is ignored.
        if (onClickListenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
}

/*
 * Binds the referral-code bottom sheet layout to a share view model and a click listener, keeping
 * the code text field and the submit button in step with the view model's referral code input.
 * Setters and change notices record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and updates only the views whose
 * inputs changed. Edits typed into the field go back into the view model through an inverse
 * listener. Clicks on the close image are sent to whatever listener is current at click time.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentReferralBottomSheetBindingImpl extends FragmentReferralBottomSheetBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 8 in the bindings
        // array, after the root (0) and the four views tagged for binding (1 to 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_view, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.coordinatorLayoutReferralCode, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Runs when the text in mboundView3 changes and copies it into the view model's referral code
     * input. If the view model or its input is null, the edit stays only in the view.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shareViewModel.referralCodeInput
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // shareViewModel.referralCodeInput
            ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> shareViewModelReferralCodeInput = null;
            // shareViewModel != null
            boolean shareViewModelJavaLangObjectNull = false;
            // shareViewModel
            ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel shareViewModel = mShareViewModel;

            shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
            if (shareViewModelJavaLangObjectNull) {

                shareViewModelReferralCodeInput = shareViewModel.getReferralCodeInput();
                if (shareViewModelReferralCodeInput != null) {
                    // read shareViewModel.referralCodeInput
                    shareViewModelReferralCodeInput.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    public FragmentReferralBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: the root, four tagged views and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReferralBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only the referral code input is observed, under
        // local id 0.
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags once the views are mapped into fields, so the tags are not read
        // again as binding markers.
        this.buttonSubmitReferralCode.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.textInputReferralCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings also installs the close-click
        // callback and the text watcher, which are installed only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is part of every mask tested in
                // executeBindings, so any other pending bits are already covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 and 114 are the variable ids for the listener and the view model. Any other id
        // returns false, so callers can tell the variable was not applied.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 causes only the submit button's click listener to be rebound (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 0x4 causes the input to be read again from the new view model and the LiveData
            // observation to move to it (mask 0xd).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the referral code input registered in executeBindings; changes
                // from any other slot are ignored.
                return onChangeShareViewModelReferralCodeInput((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelReferralCodeInput(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ShareViewModelReferralCodeInput, int fieldId) {
        // A fieldId of 0 is a change to the whole value, which is how a LiveData update is
        // reported. It sets bit 0x1 so the field and button state are recomputed.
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
        // Takes the bits and clears them under the lock, so a change that arrives during binding
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

                // Listener
        @Nullable android.view.View.OnClickListener listener = mListener;
        // buttonEnable
        boolean buttonEnable = false;
        // shareViewModel.referralCodeInput.length()
        int shareViewModelReferralCodeInputLength = 0;
        // shareViewModel != null
        boolean shareViewModelJavaLangObjectNull = false;
        // shareViewModel.referralCodeInput
        java.lang.String shareViewModelReferralCodeInput = null;
        // shareViewModel.referralCodeInput != null
        boolean shareViewModelReferralCodeInputJavaLangObjectNull = false;
        // shareViewModel
        ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel shareViewModel = mShareViewModel;
        // shareViewModel.referralCodeInput.length() != 0
        boolean shareViewModelReferralCodeInputLength0 = false;
        // shareViewModel.referralCodeInput
        androidx.lifecycle.LiveData<java.lang.String> shareViewModelReferralCodeInput1 = null;

        // 0xd is 0x1 (input changed), 0x4 (view model replaced) or 0x8 (full rebind).
        if ((dirtyFlags & 0xdL) != 0) {

                // shareViewModel != null
                shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
            if (shareViewModelJavaLangObjectNull) {

                shareViewModelReferralCodeInput1 = shareViewModel.getReferralCodeInput();
            }

            // Also runs when the view model or its input is null, so slot 0 always matches the
            // current view model.
            updateLiveDataRegistration(0, shareViewModelReferralCodeInput1);

            if (shareViewModelReferralCodeInput1 != null) {
                // read shareViewModel.referralCodeInput
                shareViewModelReferralCodeInput = shareViewModelReferralCodeInput1.getValue();
            }

            // read shareViewModel.referralCodeInput != null
            shareViewModelReferralCodeInputJavaLangObjectNull = (shareViewModelReferralCodeInput) != (null);
            // A null input keeps the length at 0 and buttonEnable false. For example, "" gives
            // length 0 and false, while "AB12" gives length 4 and true.
            if (shareViewModelReferralCodeInputJavaLangObjectNull) {

                // read shareViewModel.referralCodeInput.length()
                shareViewModelReferralCodeInputLength = shareViewModelReferralCodeInput.length();

                // read shareViewModel.referralCodeInput.length() != 0
                shareViewModelReferralCodeInputLength0 = (shareViewModelReferralCodeInputLength) != (0);
            }

            // read shareViewModel.referralCodeInput.length() != 0 ? true : false
            buttonEnable = shareViewModelReferralCodeInputLength0;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The same flag decides both whether the submit button is active and, below, whether
            // the layout's error is reset, so both follow whether the code is non-empty.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.buttonSubmitReferralCode, buttonEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shareViewModelReferralCodeInput);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt.resetError(this.textInputReferralCode, buttonEnable);
        }
        // 0xa is 0x2 (listener changed) or 0x8 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.buttonSubmitReferralCode, listener);
        }
        // Runs only on a full rebind, because mCallback94 and the inverse listener are final
        // objects that never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgClose.setOnClickListener(mCallback94);
            // Only the after-change hook is wired, and it points at
            // mboundView3androidTextAttrChanged, so each text change is written back to the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // Listener
        @Nullable android.view.View.OnClickListener listener = mListener;


        // sourceId is not checked because the close image is the only view using this callback.
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

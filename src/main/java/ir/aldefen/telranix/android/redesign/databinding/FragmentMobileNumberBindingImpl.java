/*
 * Binds the mobile-number entry screen to a LoginViewModel and a click listener, keeping the phone
 * field and the view model's phone LiveData in step in both directions. Setters and the LiveData
 * observer only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and touches only the views whose inputs changed. Typed text flows back through
 * an inverse listener into the LiveData, whose change is observed and written into the field
 * again. The submit button and the accept-rules text both forward clicks to the same shared
 * listener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so the generated click callback with id 1 can call back into
 * _internalCallbackOnClick.
 */
public class FragmentMobileNumberBindingImpl extends FragmentMobileNumberBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to binding slots 5 to 8; slots 0 to
     * 4 hold the tagged views that do.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * The edit text inside textInputMobile, kept as a field because both the forward text binding
     * and the inverse listener use it.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Pushes each edit of the phone field into phoneNumberLiveData; if the view model or its
     * LiveData is null, the typed text is dropped and nothing is stored.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                SingleLiveEvent<String> loginViewModelPhoneNumberLiveData = viewModel.getPhoneNumberLiveData();
                if (loginViewModelPhoneNumberLiveData != null) {
                    loginViewModelPhoneNumberLiveData.setValue(textString);
                }
            }
        }
    };
    
    /**
     * Bit 0x1 marks the phone LiveData changed, 0x2 the listener, 0x4 the view model and 0x8 a
     * full invalidation; starting with all bits set makes any early check see everything as dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewClose, 5);
        sViewsWithIds.put(R.id.tv_title_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.privacy, 8);
    }

    public FragmentMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the five tagged views plus the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, index 0, for phoneNumberLiveData.
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.btnSubmitMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.textInputMobile.setTag(null);
        this.tvAcceptRules.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // Schedules the first executeBindings; with bit 0x8 set it runs every section, including
        // the one-time watcher and click setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings (0xd, 0xa, 0x8)
                // includes it, so a full invalidation refreshes all bindings.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids arrive as ints: id 84 selects the listener and 85 the view model, and any
        // other id returns false so the caller knows this binding has no such variable.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setLoginViewModel((ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding and then schedules executeBindings, which re-applies
        // the button's click listener under bit 0x2.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setLoginViewModel(ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read phoneNumberLiveData from the new view model and
            // move the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the phone LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelPhoneNumberLiveData((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelPhoneNumberLiveData(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> LoginViewModelPhoneNumberLiveData, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so a rebind follows; any other id returns
        // false.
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
        // Copying and zeroing the flags under the lock means changes arriving while bindings run
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelPhoneNumberLive = null;
        int phone = 0;
        boolean intValue10 = false;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelPhoneNumberLiveData = null;
        boolean phoneInt10 = false;
        android.view.View.OnClickListener listener = mListener;
        ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (loginViewModel != null) {
                    // read loginViewModel.phoneNumberLiveData
                    loginViewModelPhoneNumberLiveData = loginViewModel.getPhoneNumberLiveData();
                }
                // Moves the observer to the current LiveData, or drops it when the view model or
                // LiveData is null, so later value changes reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, loginViewModelPhoneNumberLiveData);


                if (loginViewModelPhoneNumberLiveData != null) {
                    // read loginViewModel.phoneNumberLiveData.getValue()
                    loginViewModelPhoneNumberLive = loginViewModelPhoneNumberLiveData.getValue();
                }


                // A null value leaves phone at 0, so the button stays inactive and resetError
                // receives false.
                if (loginViewModelPhoneNumberLive != null) {
                    // read loginViewModel.phoneNumberLiveData.getValue().length()
                    phone = loginViewModelPhoneNumberLive.length();
                }


                // read loginViewModel.phoneNumberLiveData.getValue().length() > 10
                phoneInt10 = (phone) > (10);
                // read loginViewModel.phoneNumberLiveData.getValue().length() != 0
                intValue10 = (phone) != (0);
            }
        // Runs on a new phone value, a new view model or a full invalidation, and writes the
        // LiveData value back into the field that the inverse listener just read from.
        if ((dirtyFlags & 0xdL) != 0) {

            ButtonBindingAdapterKt.changeActiveStatus(this.btnSubmitMobile, phoneInt10);
            TextViewBindingAdapter.setText(this.mboundView2, loginViewModelPhoneNumberLive);
            TextInputLayoutBindingAdapterKt.resetError(this.textInputMobile, intValue10);
        }
        // Reached on a listener change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            ButtonBindingAdapterKt.setClickListener(this.btnSubmitMobile, listener);
        }
        // The text watcher and the accept-rules click callback are installed only on full
        // invalidation since neither depends on a variable; the callback reads mListener when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.tvAcceptRules.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener at click time, so one set after the bindings ran still receives
        // clicks; sourceId is not checked, and with no listener the click is ignored.
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }
}

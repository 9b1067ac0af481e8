/*
 * Binds the fragment_info layout to a DataShareViewModel and a click listener. Setters and the
 * observed name LiveData only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and pushes the name into the text field and into the submit
 * button's active state. Typing flows back through mboundView1androidTextAttrChanged into the name
 * LiveData. The three clickable views route through numbered callbacks into
 * _internalCallbackOnClick, which forwards to whatever listener is current at click time. The bits
 * are 0x1 name changed, 0x2 listener, 0x4 view model and 0x8 everything.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;

/**
 * Implementing Listener lets the three callback objects made in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 5 to 8 in the bindings array;
        // slots 0 to 4 hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewClose, 5);
        sViewsWithIds.put(R.id.tv_title_view, 6);
        sViewsWithIds.put(R.id.tv_title_desc_view, 7);
        sViewsWithIds.put(R.id.textInputInformation, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its text is two-way bound to the view model's name, and it is reachable only inside this
     * class, not as a public field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is dataShareViewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // dataShareViewModel
            ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel dataShareViewModel = mDataShareViewModel;
            // dataShareViewModel.name
            SingleLiveEvent<java.lang.String> dataShareViewModelName = null;
            // dataShareViewModel != null
            boolean dataShareViewModelJavaLangObjectNull = false;
            // dataShareViewModel.name != null
            boolean dataShareViewModelNameJavaLangObjectNull = false;



            dataShareViewModelJavaLangObjectNull = (dataShareViewModel) != (null);
            if (dataShareViewModelJavaLangObjectNull) {


                dataShareViewModelName = dataShareViewModel.getName();
                dataShareViewModelNameJavaLangObjectNull = (dataShareViewModelName) != (null);
                if (dataShareViewModelNameJavaLangObjectNull) {


                    // The binding observes this LiveData as local field 0, so setting it marks 0x1
                    // and leads to another pass that writes the same string back into the field.
                    dataShareViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: indices 0 to 4 for the marked views and 5 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the one observed field, the name LiveData at id 0;
        // the casts fix which array slot maps to which view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the view tags that mapBindings used to find the bound views.
        this.buttonSubmitInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReferralCode.setTag(null);
        this.tvReferralCodeHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        mCallback22 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 3);
        mCallback20 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind: invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with just 0x8 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 alone still passes
                // both the 0x8 and the 0xd checks in executeBindings.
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
        // 84 and 31 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setDataShareViewModel((ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The 0x2 bit set below causes no view update in executeBindings, because the callbacks
        // read mListener only when a click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setDataShareViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel DataShareViewModel) {
        this.mDataShareViewModel = DataShareViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so a new view model reruns the name read, the LiveData
            // registration and the text and button updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShareViewModelName((SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShareViewModelName(SingleLiveEvent<java.lang.String> DataShareViewModelName, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other field id is reported as unhandled and
        // causes no rebind.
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
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while binding
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> dataShareViewModelName = null;
        java.lang.String dataShareViewModelNameGetValue = null;
        int dataShareViewModelNameJavaLangStringLength = 0;
        ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel dataShareViewModel = mDataShareViewModel;
        boolean dataShareViewModelNameGetValueJavaLangStringLengthInt0 = false;

        // 0xd is 0x1 | 0x4 | 0x8, so a changed name, a new view model or a full invalidate each
        // need the name read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataShareViewModel != null) {
                    // read dataShareViewModel.name
                    dataShareViewModelName = dataShareViewModel.getName();
                }
                // Runs even when the view model is null, so observation follows the current name
                // LiveData and an earlier one stops driving onFieldChange.
                updateLiveDataRegistration(0, dataShareViewModelName);


                if (dataShareViewModelName != null) {
                    // read dataShareViewModel.name.getValue()
                    dataShareViewModelNameGetValue = dataShareViewModelName.getValue();
                }


                // read dataShareViewModel.name.getValue().length()
                dataShareViewModelNameJavaLangStringLength = ((dataShareViewModelNameGetValue) != null) ? (dataShareViewModelNameGetValue.length()) : (0);


                // read dataShareViewModel.name.getValue().length() > 0
                dataShareViewModelNameGetValueJavaLangStringLengthInt0 = (dataShareViewModelNameJavaLangStringLength) > (0);
        }
        // Listeners and the text watcher are attached only on a full invalidate, since the
        // callback objects never change; a 0x2 change alone does not reach here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSubmitInfo.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.tvReferralCode.setOnClickListener(mCallback21);
            this.tvReferralCodeHint.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is active only for a non-empty name: a value of abc gives length 3, so
            // true; a null view model, null name or null value gives length 0, so false.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.buttonSubmitInfo, dataShareViewModelNameGetValueJavaLangStringLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataShareViewModelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases forward the clicked view to the same listener, so the listener must tell
        // the views apart by the View it gets; a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onClick(callbackArg_0)



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onClick(callbackArg_0)



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onClick(callbackArg_0)



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

/*
 * Spreads one click listener across the validation layout: the included back-button binding, the
 * submit button through a click-listener adapter, and the timer text through a fixed callback
 * object. setListener stores the listener and marks bit 0x2. Changes reported by the included
 * binding arrive through onFieldChange and mark bit 0x1. invalidateAll marks 0x4 and also
 * invalidates the included binding. executeBindings then applies the listener according to those
 * bits and runs the included binding's pending work, and hasPendingBindings reports work waiting
 * in either binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentValidationBindingImpl extends FragmentValidationBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. The entry below places the view_back_button include, which sits
        // under the view in slot 2, into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2
            , new String[] {"view_back_button"}
            , new int[] {4}
            , new int[] {R.layout.view_back_button});
        // Views with only an ID take slots 5 to 9. They come after the root (0), tvTimer (1),
        // mboundView2 (2), the submit button (3) and the include (4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewClose, 5);
        sViewsWithIds.put(R.id.tv_title_view, 6);
        sViewsWithIds.put(R.id.tvValidationMobileNumber, 7);
        sViewsWithIds.put(R.id.otpView, 8);
        sViewsWithIds.put(R.id.text_error_validation, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public FragmentValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[4]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[3]
            , (android.view.View) bindings[5]
            , (ir.aldefen.telranix.android.redesign.widget.otp.OTPView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding so its change notifications reach onFieldChange as local
        // field 0, the single local field passed to super.
        setContainedBinding(this.backContainer);
        this.buttonSubmitValidation.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootValidationFragment.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback65 exists, so the full rebind this schedules can attach the callback
        // to tvTimer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so it rebinds fully along with this one.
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
        // Work waiting only in the included binding still counts as pending.
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the back container, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackContainer(((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other field ID is ignored and reported as unhandled.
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
        // The bits are copied and cleared under the lock, so a flag set while this pass runs is
        // kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x6 covers a new listener and a full invalidation. Bit 0x1 from the back container
        // alone does not reapply the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backContainer.setListener(listener);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.buttonSubmitValidation, listener);
        }
        // mCallback65 is final, so it is attached only on full invalidation. It reads mListener
        // when clicked, which keeps it current without rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvTimer.setOnClickListener(mCallback65);
        }
        // Runs the included binding's pending bindings after the listener has been handed to it.
        executeBindingsOn(backContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        android.view.View.OnClickListener listener = mListener;

        // The listener is read at click time and skipped when null. A click on tvTimer before
        // setListener, or after the listener is set to null, therefore does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backContainer
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}

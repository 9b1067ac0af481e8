/*
 * Applies the error view's six variables to the retry button and the two text views. Each setter
 * stores a value, sets one dirty bit and requests a rebind, and executeBindings applies only the
 * changed values. Nothing is observed, so onFieldChange always returns false, and the flags change
 * only through the setters and invalidateAll.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorViewBindingImpl extends ErrorViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; the four binding slots come only from the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag, one bit per variable
    private long mDirtyFlags = -1L;

    public ErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: every value arrives through a setter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvHintRetryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask tested in executeBindings, so this forces all six
                // updates.
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by numeric variable id to the matching setter and returns false for an id this
     * layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setRetryButtonText((java.lang.Integer) variable);
        }
        else if (91 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setOnClickButton((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setButtonColor((java.lang.Integer) variable);
        }
        else if (119 == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are 0x1 retry text, 0x2 message, 0x4 click listener, 0x8 color, 0x10 visibility and
     * 0x20 hint; each mask in executeBindings pairs one of them with 0x40.
     */
    @Override
    public void setRetryButtonText(@Nullable java.lang.Integer RetryButtonText) {
        this.mRetryButtonText = RetryButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setOnClickButton(@Nullable android.view.View.OnClickListener OnClickButton) {
        this.mOnClickButton = OnClickButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setButtonColor(@Nullable java.lang.Integer ButtonColor) {
        this.mButtonColor = ButtonColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setShowButton(@Nullable java.lang.Boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer retryButtonText = mRetryButtonText;
        java.lang.String message = mMessage;
        android.view.View.OnClickListener onClickButton = mOnClickButton;
        java.lang.Integer buttonColor = mButtonColor;
        java.lang.Boolean showButton = mShowButton;
        java.lang.String hint = mHint;

        int safeUnboxButtonColor = 0;
        boolean safeUnboxShowButton = false;
        int showButtonVisibility = 0;

        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null color into 0, so clearing buttonColor sets the text color
                // to 0, which is fully transparent.
                safeUnboxButtonColor = androidx.databinding.ViewDataBinding.safeUnbox(buttonColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // A null showButton unboxes to false, so the button is GONE. Example:
                // setShowButton(true) sets 0x10, 0x10 & 0x50 is nonzero, and the button becomes
                // VISIBLE.
                safeUnboxShowButton = androidx.databinding.ViewDataBinding.safeUnbox(showButton);
            if((dirtyFlags & 0x50L) != 0) {
                if(safeUnboxShowButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read showButton ? VISIBLE : GONE
                showButtonVisibility = ((safeUnboxShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The retry label id goes to the binding adapter unchanged and possibly null.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.AppCompatButtonBindingAdapterKt.setStringResource(this.btnRetry, retryButtonText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Setting a null listener removes any earlier click handler.
            this.btnRetry.setOnClickListener(onClickButton);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.btnRetry.setTextColor(safeUnboxButtonColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnRetry.setVisibility(showButtonVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Message and hint have their own bits, so either can change without touching the
            // button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, message);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintRetryView, hint);
        }
    }
}

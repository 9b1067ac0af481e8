/*
 * Binds the edit-height bottom sheet: the current height text goes into the hamed input, and one
 * click listener serves both the submit button and the close icon. Each setter ORs a dirty bit
 * (the flag mapping is listed at the end), and executeBindings takes and clears the bits, then
 * updates only the views whose bits are set. No observable fields are watched, so only the two
 * setters and invalidateAll trigger rebinding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;

public class BottomSheetEditHeightBindingImpl extends BottomSheetEditHeightBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views located only by id get slots 4 to 7, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.divider_view, 4);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvTitle, 5);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvHint, 6);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.textInputHeight, 7);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback88;

    public BottomSheetEditHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, so every bindings[n] read below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 2, the hamed field, receives the height text. Its tag is cleared like those of the
        // other tagged views, once mapBindings no longer needs it.
        this.hamed.setTag(null);
        this.imgClose.setTag(null);
        this.parent.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which every mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the height and 84 is the listener. Other ids return false so that the caller
        // can detect a variable this layout does not declare.
        if (24 == variableId) {
            setCurrentHeight((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentHeight(@Nullable java.lang.String CurrentHeight) {
        this.mCurrentHeight = CurrentHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during binding
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentHeight = mCurrentHeight;
        android.view.View.OnClickListener Listener = mListener;
        // 0x6 is the listener bit plus the full-rebind bit.
        long dirtyFlagsAndLong0x6L = dirtyFlags & 0x6L;
        // 0x5 covers a height change or a full rebind. A null height is passed to setText as it
        // stands.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hamed, currentHeight);
        }
        // The close icon's callback and the active state of submit are set only on a full rebind,
        // because neither depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClose.setOnClickListener(mCallback88);
            ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        if ((dirtyFlagsAndLong0x6L) != 0) {

            // The submit button calls the listener directly, while the close icon reaches it
            // through _internalCallbackOnClick.
            this.submit.setOnClickListener(Listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener != null
        boolean JavaLangObjectNullListener = false;
        // Listener
        android.view.View.OnClickListener Listener = mListener;



        // mListener is copied into a local before the check, so a concurrent setListener(null)
        // cannot clear it between the check and onClick. When no listener is set, the click is
        // dropped.
        JavaLangObjectNullListener = (Listener) != (null);
        if (JavaLangObjectNullListener) {




            Listener.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentHeight
        flag 1 (0x2L): Listener
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements the change-amount bottom sheet binding. It looks up the layout's views and keeps a
 * bitmask of which bound values changed. Setters store a value, set its dirty bit and request a
 * rebind; executeBindings snapshots and clears the mask, then writes only the amount text, unit
 * text or submit listener that changed. Clicks on the close icon, edit icon and unit row go
 * through three fixed callback objects that forward, by source id, to whatever listener is current
 * at click time.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetChangeRecipeFactAmountBindingImpl extends BottomSheetChangeRecipeFactAmountBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views listed here are found by id and land at indices 7 to 9 of the bindings array;
        // indices 0 to 6 come from the layout's binding tags.
        android.util.SparseIntArray viewMap = sViewsWithIds = new android.util.SparseIntArray();
        viewMap.put(R.id.divider_view, 7);
        viewMap.put(R.id.tvTitle, 8);
        viewMap.put(R.id.outlinedTextField, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText amountInput;
    @NonNull
    private final android.widget.TextView unitText;
    /**
     * Created once in the constructor with source ids 3, 2 and 1, matching the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public BottomSheetChangeRecipeFactAmountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] and bindings[5], the amount field and unit text, have no public field in the
     * parent, so they are kept in the private fields below.
     */
    private BottomSheetChangeRecipeFactAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The tags are cleared once mapBindings has placed each view in the array, leaving each
        // view's tag free for other use.
        this.imgClose.setTag(null);
        this.imgEdit.setTag(null);
        this.llUnit.setTag(null);
        this.amountInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.amountInput.setTag(null);
        this.unitText = (android.widget.TextView) bindings[5];
        this.unitText.setTag(null);
        this.parent.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 3);
        mCallback9 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass attaches the click callbacks and the
        // submit state as well as any values already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 overlaps every mask tested in
                // executeBindings, so all branches run on the next pass.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails at the cast.
        if (22 == variableId) {
            setCurrentAmount((String) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setCurrentUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentAmount(@Nullable String CurrentAmount) {
        this.mCurrentAmount = CurrentAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
    public void setCurrentUnit(@Nullable String CurrentUnit) {
        this.mCurrentUnit = CurrentUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is read and cleared under the lock, so a setter running at the same time either
        // falls into this snapshot or sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentAmount = mCurrentAmount;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String currentUnit = mCurrentUnit;

        // Only invalidateAll sets 0x8, so the callbacks and the submit button's active status are
        // reapplied on full invalidation, not when a single value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgClose.setOnClickListener(mCallback8);
            this.imgEdit.setOnClickListener(mCallback9);
            this.llUnit.setOnClickListener(mCallback10);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, currentAmount);
        }
        // Example: after only setCurrentUnit the mask is 0x4; 0x4 & 0x9 is 0, 0x4 & 0xc is 4 and
        // 0x4 & 0xa is 0, so only unitText is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, currentUnit);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes directly onto submit, so a null listener removes its click
            // handling there.
            this.submit.setOnClickListener(listener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener at click time, so a listener set after binding still gets
        // clicks from the close icon, edit icon and unit row, and a null one makes the click a
        // no-op. The clicked view is passed through, which lets one listener tell the views apart.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentAmount
        flag 1 (0x2L): listener
        flag 2 (0x4L): currentUnit
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements the BMI result binding. It maps the view tree into eleven slots and keeps two
 * TextViews that have no public fields privately. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the mask, builds formatted strings from the
 * from and to weights, and writes only the views whose inputs changed. The submit button receives
 * a forwarding callback once, and that callback calls the current onClickListener when clicked.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;

public class FragmentBmiResultBindingImpl extends FragmentBmiResultBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The six ids below take slots 5 to 10, which fits the size
        // of 11 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.clDescription, 6);
        sViewsWithIds.put(R.id.bmi, 7);
        sViewsWithIds.put(R.id.llTitles, 8);
        sViewsWithIds.put(R.id.llSteps, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Forwards submit clicks to mOnClickListener as it stands at click time, so replacing the
     * listener needs no rebinding of the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to handle. Slots 0 to 4 are
        // views without id entries; for example tvDescription is slot 1 and buttonSubmit is slot
        // 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x8 is set, but it also falls inside masks 0x9, 0xc and 0xd,
                // so a full pass updates every view.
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
        // Ids 56, 100 and 139 match those the three setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (56 == variableId) {
            setFromWeight((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (139 == variableId) {
            setToWeight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromWeight(@Nullable java.lang.String FromWeight) {
        this.mFromWeight = FromWeight;
        synchronized(this) {
            // fromWeight is bit 0x4, read through masks 0xc for its own text and 0xd for the
            // description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, because the click callback reads the
            // field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setToWeight(@Nullable java.lang.String ToWeight) {
        this.mToWeight = ToWeight;
        synchronized(this) {
            // toWeight is bit 0x1, read through masks 0x9 and 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set by setters during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toWeight = mToWeight;
        java.lang.String fromWeight = mFromWeight;
        java.lang.String toWeightText = null;
        java.lang.String descriptionText = null;
        java.lang.String fromWeightText = null;

        // Mask 0xd covers both weights and setup, because the description needs both weights.
        // Example: after only setToWeight the mask is 0x1, so toWeightText and descriptionText are
        // built, while fromWeightText stays null and mboundView3 is left alone because 0x1 & 0xc
        // is 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    toWeightText = mboundView2.getResources().getString(R.string.weight_amount_string_holder, toWeight);
                }

                descriptionText = tvDescription.getResources().getString(R.string.hint_bmi_interval_suggest, fromWeight, toWeight);
                if ((dirtyFlags & 0xcL) != 0) {
                    fromWeightText = mboundView3.getResources().getString(R.string.weight_amount_string_holder, fromWeight);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Wiring the listener and enabling the button happen only on the setup pass.
                this.buttonSubmit.setOnClickListener(mCallback51);
                ButtonBindingAdapterKt.changeActiveStatus(this.buttonSubmit, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the new text equals the
                // current text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toWeightText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fromWeightText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean hasOnClickListener = false;



        // Checks the local copy, so a concurrent change to null cannot slip in between the check
        // and the call; a click with no listener does nothing.
        hasOnClickListener = (onClickListener) != (null);
        if (hasOnClickListener) {



            onClickListener.onClick(view);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toWeight
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): fromWeight
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the weight-goal bottom sheet to weightGoal and listener. The constructor maps seven
 * slots, hands the root and slots 1 to 5 to the base class, and keeps the edit text in slot 6. The
 * setters record a dirty bit and request a rebind. executeBindings applies only the parts whose
 * bit is set: the goal text for 0x1, and the close and submit listeners for 0x2.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Binds bottom_sheet_edit_weight_goal: the root carries the tag
 * layout/bottom_sheet_edit_weight_goal_0, the named views are found by id, and weightGoal goes to
 * the edit text, listener listens to clicks on imgClose and submit.
 */
public class BottomSheetEditWeightGoalBindingImpl extends BottomSheetEditWeightGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are slot indexes in the array mapBindings returns, and they must match the
        // cast order in the private constructor. Slot 0 is the root, and slot 6 is the edit text,
        // which has no entry here.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.outlinedTextField, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.tvCurrentWeight, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;

    /**
     * Seven slots: the root, the five views listed in sViewsWithIds, and the edit text.
     */
    public BottomSheetEditWeightGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetEditWeightGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        // Clearing the tags of the edit text and the parent once they are mapped leaves the real
        // views untagged. setRootTag then stores this binding on the root.
        this.mboundView6.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Starts with both variable bits dirty, so the first pass sets the text and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 151 routes to setWeightGoal and id 84 to setListener. Any other id returns false and
        // leaves the binding unchanged.
        if (151 == variableId) {
            setWeightGoal((java.lang.String) variable);
            return true;
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWeightGoal(@Nullable java.lang.String weightGoal) {
        this.mWeightGoal = weightGoal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is set before requestRebind, so the scheduled pass reads the new goal. For
        // example, setting "70" marks only 0x1, and the listeners are not reassigned.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a setter racing with this pass
        // leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, mWeightGoal);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The close icon and the submit button get the same listener, which has to branch on
            // the view it is given.
            this.imgClose.setOnClickListener(mListener);
            this.submit.setOnClickListener(mListener);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

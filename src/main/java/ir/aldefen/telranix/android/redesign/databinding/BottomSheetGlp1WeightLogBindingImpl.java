/*
 * Maps the views of the weight-log sheet and has no variables to bind. The constructor fills
 * thirteen slots, hands slots 1 to 12 to the base class, keeps the root FrameLayout from slot 0,
 * and clears its tag. Every call to setVariable returns false. executeBindings only clears the
 * flags, because nothing in this layout is bound.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Binds bottom_sheet_glp1_weight_log: the root carries the tag
 * layout/bottom_sheet_glp1_weight_log_0, the named views are found by id.
 */
public class BottomSheetGlp1WeightLogBindingImpl extends BottomSheetGlp1WeightLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for the twelve id'd views. They must follow the parameter order of the
        // private constructor's super call, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.doseSuccessBanner, 2);
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.previousWeight, 4);
        sViewsWithIds.put(R.id.previousWeightDate, 5);
        sViewsWithIds.put(R.id.previousWeightValue, 6);
        sViewsWithIds.put(R.id.question, 7);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.skip, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.weightInput, 11);
        sViewsWithIds.put(R.id.weightInputLayout, 12);
    }
    /**
     * The root FrameLayout is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BottomSheetGlp1WeightLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BottomSheetGlp1WeightLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id, known or not, returns false and changes
        // nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a cheat-day count as text. setCheatDayCount, or setVariable with id 14, stores the
 * Integer, sets bit 0x1 and requests a rebind. executeBindings then formats the count with the
 * diet_cheat_day_count string resource onto tvRowArrowText. Bit 0x2 from invalidateAll has the
 * same effect, so mask 0x3 covers both cases.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class RowDietCheatDayBindingImpl extends RowDietCheatDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the clock has an id without an expression. It sits at index 2, and its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.clock, 2);
    }

    public RowDietCheatDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDietCheatDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at index 0 also serves as the public parent field. Zero local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.parent.setTag(null);
        this.tvRowArrowText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (14 == variableId) {
            setCheatDayCount((java.lang.Integer) variable);
        }
        else {
            // Any other variable id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheatDayCount(@Nullable java.lang.Integer CheatDayCount) {
        this.mCheatDayCount = CheatDayCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a change to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cheatDayCount = mCheatDayCount;
        java.lang.String tvRowArrowTextResourcesGetStringDietCheatDayCountCheatDayCount = null;

        // Example: setCheatDayCount(3) sets 0x1, so 3 is passed as the format argument to
        // diet_cheat_day_count and the result is set on tvRowArrowText.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read @string/diet_cheat_day_count
                    tvRowArrowTextResourcesGetStringDietCheatDayCountCheatDayCount = tvRowArrowText.getResources().getString(R.string.diet_cheat_day_count, cheatDayCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowArrowText, tvRowArrowTextResourcesGetStringDietCheatDayCountCheatDayCount);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

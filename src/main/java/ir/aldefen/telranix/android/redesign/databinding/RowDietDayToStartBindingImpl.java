/*
 * Fills the row's one bound TextView from a nullable dayToStart Integer and a DietMethod. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits, compares dietMethod with DietMethod.DIET, formats only the matching string
 * resource with dayToStart, and writes it. The clock view is only captured by id and is never
 * bound.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.diet.model.DietMethod;
import ir.aldefen.telranix.android.redesign.R;

public class RowDietDayToStartBindingImpl extends RowDietDayToStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The clock has an id but no binding expression, so it is mapped to slot 2; slot 0 is the
        // root and slot 1 the text.
        sViewsWithIds.put(R.id.clock, 2);
    }
    // dirty flags: 0x1 dayToStart, 0x2 dietMethod, 0x4 all; 0x8/0x10 record the chosen text
    private long mDirtyFlags = -1;

    public RowDietDayToStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDietDayToStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.parent.setTag(null);
        this.tvRowArrowText.setTag(null);
        setRootTag(root);
        // A full first pass writes the text even if neither variable is set; with dietMethod null
        // the calorie-meter string is used, because null is not DIET.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; a value of the wrong type for a known id fails on the cast.
        if (43 == variableId) {
            setDietMethod((DietMethod) variable);
        }
        else if (38 == variableId) {
            setDayToStart((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDietMethod(@Nullable DietMethod DietMethod) {
        this.mDietMethod = DietMethod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDayToStart(@Nullable Integer DayToStart) {
        this.mDayToStart = DayToStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dayToStart = mDayToStart;
        DietMethod dietMethod = mDietMethod;
        boolean dietMethodDIET = false;
        java.lang.String tvRowArrowTextDietDayToStart = null;
        java.lang.String tvRowArrowTextCalorieMeterDayToStart = null;
        java.lang.String tvRowArrowTextDayToStart = null;

        // Both inputs feed the one text, so any change (0x7 covers dayToStart, dietMethod and all)
        // re-evaluates the choice.
        if ((dirtyFlags & 0x7L) != 0) {

                // read dietMethod == DIET
                dietMethodDIET = (dietMethod) == (DietMethod.DIET);
            if((dirtyFlags & 0x7L) != 0) {
                if(dietMethodDIET) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x10 marks the DIET branch and 0x8 the other, so only one resource is formatted per
        // pass. Example: with dietMethod DIET, setDayToStart(3) leaves bits 0x1; the comparison
        // sets 0x10, diet_day_to_start is formatted with 3, and the calorie string stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/diet_day_to_start
                tvRowArrowTextDietDayToStart = (tvRowArrowText.getResources().getString(R.string.diet_day_to_start, dayToStart));
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/calorie_meter_day_to_start
                tvRowArrowTextCalorieMeterDayToStart = (tvRowArrowText.getResources().getString(R.string.calorie_meter_day_to_start, dayToStart));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read dietMethod == DIET ? @string/diet_day_to_start : @string/calorie_meter_day_to_start
                tvRowArrowTextDayToStart = ((dietMethodDIET) ? (tvRowArrowTextDietDayToStart) : (tvRowArrowTextCalorieMeterDayToStart));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowArrowText, tvRowArrowTextDayToStart);
        }
    }
}

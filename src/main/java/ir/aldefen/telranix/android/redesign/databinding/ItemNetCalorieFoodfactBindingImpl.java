/*
 * Fills a food-fact row with an ingredient name from an Integer title, an amount text, a
 * difference text with its colour, and a suggestion formatted into a string resource. Each setter
 * owns one flag: suggestion 1, amount 2, title 4, difference 8 and colour 16, and invalidateAll
 * sets 32. executeBindings first derives the formatted suggestion and the resolved colour, then
 * tests each view against its own flag OR 32. As a result, setting one variable rewrites only the
 * views that depend on it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public class ItemNetCalorieFoodfactBindingImpl extends ItemNetCalorieFoodfactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and stored at index 5, after the five tagged views at indices
        // 0 to 4.
        sViewsWithIds.put(R.id.vDivider, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemNetCalorieFoodfactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNetCalorieFoodfactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow the parameter order. ingredientCount is 3, ingredientName
        // is 1, tvDifference is 4 and tvSuggestion is 2, so changing the layout's view order
        // requires updating these casts.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        this.ingredientCount.setTag(null);
        this.ingredientName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDifference.setTag(null);
        this.tvSuggestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 32 is the full-refresh flag. It appears in every mask in executeBindings,
            // so the first pass writes all five outputs.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Five ids select the setters. For example, setVariable(45, someInteger) calls
        // setDifferenceColor. An unknown id returns false, and a value of the wrong type fails at
        // the cast.
        if (136 == variableId) {
            setSuggestion((String) variable);
        } else if (7 == variableId) {
            setAmountAndUnit((String) variable);
        } else if (138 == variableId) {
            setTitle((Integer) variable);
        } else if (44 == variableId) {
            setDifference((String) variable);
        } else if (45 == variableId) {
            setDifferenceColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmountAndUnit(@Nullable String AmountAndUnit) {
        this.mAmountAndUnit = AmountAndUnit;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setDifference(@Nullable String Difference) {
        this.mDifference = Difference;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setDifferenceColor(@Nullable Integer DifferenceColor) {
        this.mDifferenceColor = DifferenceColor;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setSuggestion(@Nullable String Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed atomically, so bits raised by a setter during this pass
        // survive and schedule another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestion = mSuggestion;
        java.lang.String amountAndUnit = mAmountAndUnit;
        java.lang.String suggestionText = null;
        java.lang.Integer title = mTitle;
        java.lang.String difference = mDifference;
        java.lang.Integer differenceColor = mDifferenceColor;
        int differenceColorValue = 0;
        int differenceColorRes = 0;

        // Mask 33 is the suggestion flag 1 plus the full-refresh flag 32. The suggestion is
        // substituted as a format argument into the string resource through tvSuggestion's
        // resources.
        if ((dirtyFlags & 33L) != 0) {

            suggestionText = this.tvSuggestion.getResources().getString(R.string.food_fact_table_suggestion, suggestion);
        }
        if ((dirtyFlags & 48L) != 0) {

                // Mask 48 is 16 plus 32. safeUnbox yields 0 for a null Integer, and the result is
                // resolved as a colour resource against the root view's context.
                differenceColorRes = ViewDataBinding.safeUnbox(differenceColor);
                differenceColorValue = ContextCompat.getColor(getRoot().getContext(), differenceColorRes);
        }
        // Mask 34 is the amount flag 2 plus 32.
        if ((dirtyFlags & 34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientCount, amountAndUnit);
        }
        // Mask 36 is the title flag 4 plus 32. The Integer is passed to setStringResource as is.
        if ((dirtyFlags & 36L) != 0) {
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.ingredientName, title);
        }
        // Mask 40 is the difference flag 8 plus 32. It controls only the text of tvDifference, not
        // its colour.
        if ((dirtyFlags & 40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDifference, difference);
        }
        if ((dirtyFlags & 48L) != 0) {

            // For example, setDifferenceColor alone leaves flags of 16. Then 16 & 48 is nonzero
            // and 16 & 40 is zero, so only the colour of tvDifference changes.
            this.tvDifference.setTextColor(differenceColorValue);
        }
        if ((dirtyFlags & 33L) != 0) {
            // Uses the suggestionText computed above under the same 33 mask, so both steps run
            // together or not at all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion, suggestionText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): amountAndUnit
        flag 2 (0x4L): title
        flag 3 (0x8L): difference
        flag 4 (0x10L): differenceColor
        flag 5 (0x20L): null
    flag mapping end*/
}

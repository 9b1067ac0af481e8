/*
 * Binds a food row: the title shows foodName, the arrow text formats calorieAmount into
 * target_calorie_goal, and the description formats amount and unit, plus gram when isGram is false
 * or null. Each of the six setters sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits and recomputes only the texts whose inputs changed, using a mask for
 * each view. Branch bits taken from isGram make sure only one description resource is formatted
 * per pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class RowDietFoodBindingImpl extends RowDietFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linearTitleDescription has an id but no expression and fills slot 4; slots 1 to 3 are
        // the arrow, description and title texts, and slot 0 is the root.
        sViewsWithIds.put(R.id.linearTitleDescription, 4);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 unit, 0x2 foodName, 0x4 amount, 0x8 isGram, 0x10 gram, 0x20 calorieAmount, 0x40 all;
    // 0x80/0x100 record the chosen description text
    private long mDirtyFlags = -1;

    public RowDietFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDietFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRowArrowText.setTag(null);
        this.tvRowDescription.setTag(null);
        this.tvRowTitle.setTag(null);
        setRootTag(root);
        // The full pass writes all three texts once, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so it alone forces a full rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails on the cast.
        if (141 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setFoodName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setIsGram((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setGram((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCalorieAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setFoodName(@Nullable java.lang.String FoodName) {
        this.mFoodName = FoodName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsGram(@Nullable java.lang.Boolean IsGram) {
        this.mIsGram = IsGram;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setGram(@Nullable java.lang.String Gram) {
        this.mGram = Gram;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCalorieAmount(@Nullable java.lang.String CalorieAmount) {
        this.mCalorieAmount = CalorieAmount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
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
            // The bits are copied and reset under the lock, so a setter called during the pass
            // marks the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Unit = mUnit;
        java.lang.String FoodName = mFoodName;
        java.lang.String Amount = mAmount;
        java.lang.Boolean IsGram = mIsGram;
        java.lang.String Gram = mGram;
        java.lang.String CalorieAmount = mCalorieAmount;
        boolean isNotGram = false;
        java.lang.String tvRowArrowTextTargetCalorieGoal = null;
        boolean isGramGetValue = false;
        java.lang.String tvRowDescriptionUnitWithAmount = null;
        java.lang.String tvRowDescriptionUnitWithAmountAndGram = null;
        java.lang.String tvRowDescriptionText = null;

        // 0x5d is unit, amount, isGram, gram and all, which are every input of the description;
        // safeUnbox maps a null isGram to false, so isNotGram becomes true.
        if ((dirtyFlags & 0x5dL) != 0) {

                // read isGram.getValue()
                isGramGetValue = androidx.databinding.ViewDataBinding.safeUnbox(IsGram);

                // read !(isGram.getValue())
                isNotGram = !(isGramGetValue);
            if((dirtyFlags & 0x5dL) != 0) {
                // 0x100 selects the resource with gram and 0x80 the plain one, so only the needed
                // string is formatted. Example: isGram true, amount 2 and unit cup give isNotGram
                // false, set 0x80, and format unitWithAmount with 2 and cup.
                if(isNotGram) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x60 is calorieAmount or all; the arrow text depends on nothing else.
        if ((dirtyFlags & 0x60L) != 0) {
                // read @string/target_calorie_goal
                tvRowArrowTextTargetCalorieGoal = (tvRowArrowText.getResources().getString(R.string.target_calorie_goal, CalorieAmount));
        }
        if ((dirtyFlags & 0x180L) != 0) {
                if ((dirtyFlags & 0x80L) != 0) {
                            // read @string/unitWithAmount
                            tvRowDescriptionUnitWithAmount = (tvRowDescription.getResources().getString(R.string.unitWithAmount, Amount, Unit));
                }
                // Gram is passed as a third format argument only on this branch.
                if ((dirtyFlags & 0x100L) != 0) {
                            // read @string/unitWithAmountAndGram
                            tvRowDescriptionUnitWithAmountAndGram = (tvRowDescription.getResources().getString(R.string.unitWithAmountAndGram, Amount, Unit, Gram));
                }
        }
        if ((dirtyFlags & 0x5dL) != 0) {
                // read !isGram.getValue() ? @string/unitWithAmountAndGram : @string/unitWithAmount
                tvRowDescriptionText = ((isNotGram) ? (tvRowDescriptionUnitWithAmountAndGram) : (tvRowDescriptionUnitWithAmount));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowArrowText, tvRowArrowTextTargetCalorieGoal);
        }
        if ((dirtyFlags & 0x5dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowDescription, tvRowDescriptionText);
        }
        // 0x42 is foodName or all. Example: setFoodName alone leaves bits 0x2, which misses 0x5d
        // and 0x60, so only the title is rewritten.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTitle, FoodName);
        }
    }
}

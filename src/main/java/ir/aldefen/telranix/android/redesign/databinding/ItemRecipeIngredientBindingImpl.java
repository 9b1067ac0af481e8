/*
 * Fills an ingredient row from an IngredientModel and a caller-formatted amount string. The food
 * name goes into ingredientName. ingredientCount shows the amount string when the amount is
 * positive and the unit name when it is not. setModel sets 0x1 and setAmountAndUnit sets 0x2,
 * while 0x4 marks a full rebind. executeBindings clears the bits and rewrites only the affected
 * texts; the divider is looked up but never bound.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodModel;
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodUnitModel;
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel;
import ir.aldefen.telranix.android.redesign.R;

public class ItemRecipeIngredientBindingImpl extends ItemRecipeIngredientBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vDivider has no binding expression, so it is registered by id at index 3 for mapBindings
        // to find.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 3);
    }
    private final ConstraintLayout mboundView0;

    public ItemRecipeIngredientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecipeIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the count text, 1 the name text and 3 the divider; only the two bound texts
        // and the root get their tags cleared.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.ingredientCount.setTag(null);
        this.ingredientName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches all three masks (0x7, 0x5, 0x4), so the first pass binds both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 94 routes to the model and id 7 to the amount string; any other id returns false.
        if (94 == variableId) {
            setModel((IngredientModel) variable);
        }
        else if (7 == variableId) {
            setAmountAndUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(IngredientModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setAmountAndUnit(String AmountAndUnit) {
        this.mAmountAndUnit = AmountAndUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Snapshot and clear under the lock, so setter calls during the pass mark the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IngredientModel model = mModel;
        String amountAndUnit = mAmountAndUnit;
        boolean modelAmountFloat0f = false;
        String unitName = null;
        String foodName = null;
        String ingredientCountAmountAndUnit = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The food name depends only on the model, so a change to the amount string alone
            // skips it.
            if ((dirtyFlags & 0x5L) != 0) {
                IngredientFoodModel modelFood = null;
                if (model != null) {
                    modelFood = model.getFood();
                }
                // A null model or null food leaves foodName null, and that null is passed to
                // setText.
                if (modelFood != null) {
                    foodName = modelFood.getName();
                }
            }

            // A null model counts as amount 0. The test is strictly greater than zero: amount 2.5
            // selects the amount string, while 0 or a negative amount selects the unit name.
            if ((model != null ? model.getAmount() : 0.0F) > 0.0F) {
                modelAmountFloat0f = true;
            }
            if (modelAmountFloat0f) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // 0x8 is set only on the non-positive branch, so the unit is read only when its name will
        // actually be shown.
        if ((dirtyFlags & 0x8L) != 0) {
                IngredientFoodUnitModel unit = null;
                if (model != null) {
                    unit = model.getUnit();
                }
                if (unit != null) {
                    unitName = unit.getName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // a positive amount shows the amount text, otherwise only the unit name
            ingredientCountAmountAndUnit = ((modelAmountFloat0f) ? (amountAndUnit) : (unitName));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Rebound on a change to either variable, since the chosen text depends on the
                // model's amount and on the amount string.
                TextViewBindingAdapter.setText(this.ingredientCount, ingredientCountAmountAndUnit);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.ingredientName, foodName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

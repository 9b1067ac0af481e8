/*
 * Fills a food-fact row: the model's fact title goes to ingredientName, and the separately
 * supplied amount-and-unit string goes to ingredientCount, so the two texts update independently.
 * setModel and setAmountAndUnit (ids 94 and 7 through setVariable) store the value, mark bit 0x1
 * or 0x2 and request a rebind. executeBindings rewrites only the text whose bit is set, with 0x4
 * forcing both.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel;
import ir.aldefen.telranix.android.redesign.R;

public class ItemRecipeFoodfactBindingImpl extends ItemRecipeFoodfactBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nothing is bound to the divider, so it is located by id into slot 3 and its tag is left
        // as is.
        sViewsWithIds.put(R.id.vDivider, 3);
    }
    private final ConstraintLayout rootLayout;

    public ItemRecipeFoodfactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the ConstraintLayout, 1 the name text, 2 the count text and 3 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecipeFoodfactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.ingredientCount.setTag(null);
        this.ingredientName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; a change inside the model shows only after setModel
        // is called again.
        return false;
    }

    @Override
    public void setModel(FoodFactNameAmountModel Model) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (94 == variableId) {
            setModel((FoodFactNameAmountModel) variable);
        } else if (7 == variableId) {
            setAmountAndUnit((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodFactNameAmountModel model = mModel;
        String amountAndUnit = mAmountAndUnit;

        String modelFactTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves the title null, and that null is then passed to
                // ingredientName.
                if (model != null) {
                    modelFactTitle = model.getFactTitle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setAmountAndUnit alone gives dirty 0x2, so only ingredientCount is
            // rewritten and ingredientName keeps its text.
            TextViewBindingAdapter.setText(this.ingredientCount, amountAndUnit);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.ingredientName, modelFactTitle);
        }
    }
    /**
     * Starts fully set, so the binding reports pending work until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the views for one food-fact row (two TextViews and a divider View) and the variables
 * that feed it: a FoodFactNameAmountModel and a separate amount-and-unit string. Subclasses take
 * these through setModel and setAmountAndUnit, and the constructor just stores the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel;

public abstract class ItemRecipeFoodfactBinding extends ViewDataBinding {
    public final TextView ingredientCount;
    public final TextView ingredientName;
    public final View vDivider;
    protected String mAmountAndUnit;
    protected FoodFactNameAmountModel mModel;

    public ItemRecipeFoodfactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ingredientCount
        , TextView ingredientName
        , View vDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientCount = ingredientCount;
        this.ingredientName = ingredientName;
        this.vDivider = vDivider;
    }

    public abstract void setAmountAndUnit(String AmountAndUnit);

    public abstract void setModel(FoodFactNameAmountModel Model);
}

/*
 * Base type for an ingredient row binding. It exposes the count text, name text and divider views
 * as public fields and holds the ingredient model and a caller-formatted amount-and-unit string,
 * which its abstract setters fill for the subclass to bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel;

public abstract class ItemRecipeIngredientBinding extends ViewDataBinding {
    public final TextView ingredientCount;
    public final TextView ingredientName;
    public final View vDivider;
    /**
     * Shown in ingredientCount only when the model's amount is positive; otherwise the unit name
     * is shown instead.
     */
    protected String mAmountAndUnit;
    protected IngredientModel mModel;
    public ItemRecipeIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setModel(IngredientModel Model);
}

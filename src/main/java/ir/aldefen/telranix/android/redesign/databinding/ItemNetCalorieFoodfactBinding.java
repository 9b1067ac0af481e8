/*
 * Declares the views of a food-fact row, namely four text views and a divider, along with five
 * bindable inputs. These inputs are an amount-and-unit string, a difference string with an Integer
 * colour, a suggestion string and an Integer title. All setters are abstract, and
 * ItemNetCalorieFoodfactBindingImpl implements them by storing the value and scheduling a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNetCalorieFoodfactBinding extends ViewDataBinding {
    @NonNull
    public final TextView ingredientCount;
    @NonNull
    public final TextView ingredientName;
    @NonNull
    public final TextView tvDifference;
    @NonNull
    public final TextView tvSuggestion;
    @NonNull
    public final View vDivider;
    @Bindable
    protected String mAmountAndUnit;
    @Bindable
    protected String mDifference;
    /**
     * Held as an Integer. ItemNetCalorieFoodfactBindingImpl unboxes it and resolves it with
     * ContextCompat.getColor, so it is treated as a colour resource id rather than a colour value.
     */
    @Bindable
    protected Integer mDifferenceColor;
    @Bindable
    protected String mSuggestion;
    /**
     * An Integer rather than text. ItemNetCalorieFoodfactBindingImpl passes it to
     * setStringResource on the ingredient name view.
     */
    @Bindable
    protected Integer mTitle;

    public ItemNetCalorieFoodfactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ingredientCount
        , TextView ingredientName
        , TextView tvDifference
        , TextView tvSuggestion
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientCount = ingredientCount;
        this.ingredientName = ingredientName;
        this.tvDifference = tvDifference;
        this.tvSuggestion = tvSuggestion;
        this.vDivider = vDivider;
    }

    public abstract void setAmountAndUnit(@Nullable String amountAndUnit);

    public abstract void setDifference(@Nullable String difference);

    public abstract void setDifferenceColor(@Nullable Integer differenceColor);

    public abstract void setSuggestion(@Nullable String suggestion);

    public abstract void setTitle(@Nullable Integer title);
}

/*
 * Abstract binding for a food row with title, description and arrow texts; it holds six nullable
 * inputs that subclasses receive through the abstract setters and turn into view text.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowDietFoodBinding extends ViewDataBinding {
    protected String mAmount;
    protected String mCalorieAmount;
    protected String mFoodName;
    protected String mGram;
    /**
     * Boxed so it can be null; RowDietFoodBindingImpl unboxes null to false, which picks the
     * description that includes the gram value.
     */
    protected Boolean mIsGram;
    protected String mUnit;
    @NonNull
    public final LinearLayout linearTitleDescription;
    @NonNull
    public final TextView tvRowArrowText;
    @NonNull
    public final TextView tvRowDescription;
    @NonNull
    public final TextView tvRowTitle;

    /**
     * The views are kept in final fields set once here, so a subclass must pass them in this
     * parameter order.
     */
    public RowDietFoodBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearTitleDescription, TextView tvRowArrowText, TextView tvRowDescription, TextView tvRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearTitleDescription = linearTitleDescription;
        this.tvRowArrowText = tvRowArrowText;
        this.tvRowDescription = tvRowDescription;
        this.tvRowTitle = tvRowTitle;
    }

    public abstract void setUnit(@Nullable String unit);

    public abstract void setFoodName(@Nullable String foodName);

    public abstract void setAmount(@Nullable String amount);

    public abstract void setIsGram(@Nullable Boolean isGram);

    public abstract void setGram(@Nullable String gram);

    public abstract void setCalorieAmount(@Nullable String calorieAmount);

}

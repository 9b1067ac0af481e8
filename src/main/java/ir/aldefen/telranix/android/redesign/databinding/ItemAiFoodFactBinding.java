/*
 * Declares the views and the food variable of the AI food-fact row layout, and inflates that
 * layout through the data-binding runtime, which creates the concrete binding that writes the
 * variable into the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData;
import ir.aldefen.telranix.android.redesign.R;

public abstract class ItemAiFoodFactBinding extends ViewDataBinding {

    @NonNull
    public final ImageView foodImage;
    @NonNull
    public final ConstraintLayout rvRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvCalory;
    @NonNull
    public final TextView tvGram;

    /**
     * Current food log shown by the row, set through setFood; null is allowed.
     */
    @Nullable
    protected FoodLogWithFoodData mFood;

    public abstract void setFood(@Nullable FoodLogWithFoodData Food);

    /**
     * Receives view references already located by the subclass and keeps them as public fields
     * without configuring them.
     */
    public ItemAiFoodFactBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView foodImage
        ,ConstraintLayout rvRow
        ,TextView titleText
        ,TextView tvCalory
        ,TextView tvGram
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foodImage = foodImage;
        this.rvRow = rvRow;
        this.titleText = titleText;
        this.tvCalory = tvCalory;
        this.tvGram = tvGram;
    }

    /**
     * Uses the app's default binding component, so callers need not supply one.
     */
    public static ItemAiFoodFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiFoodFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_ai_food_fact and lets the runtime create the matching binding
        // class for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_food_fact, root, attachToRoot, component);
    }
}

/*
 * Abstract binding for a meal row that holds fourteen view references and seven protected inputs:
 * calorie amount, expand state, subscription and cheat-day flags, meal type, meal title and meal
 * status. Unlike the other row bindings here, it declares no abstract setters, and nothing in this
 * class writes the inputs. Protected access lets subclasses and classes in the same package set
 * them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus;
import ir.aldefen.telranix.android.domain.diet.model.MealType;

public abstract class RowDietMealBinding extends ViewDataBinding {
    /**
     * The inputs use boxed and object types, so each one can be null until it is assigned.
     */
    protected Integer mCalorieAmount;
    protected Boolean mExpand;
    protected Boolean mHasSubscription;
    protected Boolean mIsCheatDay;
    protected MealType mMeal;
    protected String mMealTitle;
    protected DietMealStatus mStatus;
    @NonNull
    public final RelativeLayout buttons;
    @NonNull
    public final ImageView calendar;
    @NonNull
    public final TextView changePackage;
    @NonNull
    public final AppCompatButton consume;
    @NonNull
    public final TextView consumed;
    @NonNull
    public final LinearLayout containerCheatDay;
    @NonNull
    public final ImageView imgExpand;
    @NonNull
    public final ImageView imgRowContent;
    @NonNull
    public final LinearLayout linearTitleDescription;
    @NonNull
    public final TextView mealTitleTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout relMeal;
    @NonNull
    public final TextView secondCalorie;
    @NonNull
    public final TextView tvRowArrowText;

    /**
     * Each view is stored once in a final field, so a subclass must pass all fourteen views in
     * exactly this parameter order. _localFieldCount goes to ViewDataBinding, which uses it to
     * size its tracking of observable fields.
     */
    public RowDietMealBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout buttons, ImageView calendar, TextView changePackage, AppCompatButton consume, TextView consumed, LinearLayout containerCheatDay, ImageView imgExpand, ImageView imgRowContent, LinearLayout linearTitleDescription, TextView mealTitleTxt, RecyclerView recyclerView, ConstraintLayout relMeal, TextView secondCalorie, TextView tvRowArrowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.calendar = calendar;
        this.changePackage = changePackage;
        this.consume = consume;
        this.consumed = consumed;
        this.containerCheatDay = containerCheatDay;
        this.imgExpand = imgExpand;
        this.imgRowContent = imgRowContent;
        this.linearTitleDescription = linearTitleDescription;
        this.mealTitleTxt = mealTitleTxt;
        this.recyclerView = recyclerView;
        this.relMeal = relMeal;
        this.secondCalorie = secondCalorie;
        this.tvRowArrowText = tvRowArrowText;
    }

}

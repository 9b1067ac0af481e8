/*
 * Holds sixteen final view references for the bottom_sheet_add_recipe_food_to_meal layout, set
 * once through the constructor. It also has protected slots for a click listener and a view model,
 * which an implementing class fills through the two abstract setters. The static inflate methods
 * load that layout into an optional parent and return the binding typed as this class.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel;

public abstract class BottomSheetAddRecipeFoodToMealBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFoodName;
    @NonNull
    public final TextView cvCalorie;
    @NonNull
    public final TextView cvFoodName;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout flBreakfast;
    @NonNull
    public final FrameLayout flDinner;
    @NonNull
    public final FrameLayout flLunch;
    @NonNull
    public final FrameLayout flSnack;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final LinearLayout llMeal;
    @NonNull
    public final LinearLayout llUnit;
    @NonNull
    public final TextInputLayout outlinedTextField;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Both variables are protected and bindable so that the implementing subclass can read them
     * while binding; nothing in this class sets them.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;
    @Bindable
    protected AddRecipeFoodToMealViewModel mViewModel;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this parameter order.
     * Swapping two views of the same type, such as the four FrameLayouts or the two TextViews,
     * would still compile but would bind the wrong views.
     */
    public BottomSheetAddRecipeFoodToMealBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clFoodName, TextView cvCalorie, TextView cvFoodName,
        View dividerView, FrameLayout flBreakfast, FrameLayout flDinner, FrameLayout flLunch,
        FrameLayout flSnack, ImageView imgClose, ImageView imgEdit, LinearLayout llMeal,
        LinearLayout llUnit, TextInputLayout outlinedTextField, ConstraintLayout parent,
        AppCompatButton submit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFoodName = clFoodName;
        this.cvCalorie = cvCalorie;
        this.cvFoodName = cvFoodName;
        this.dividerView = dividerView;
        this.flBreakfast = flBreakfast;
        this.flDinner = flDinner;
        this.flLunch = flLunch;
        this.flSnack = flSnack;
        this.imgClose = imgClose;
        this.imgEdit = imgEdit;
        this.llMeal = llMeal;
        this.llUnit = llUnit;
        this.outlinedTextField = outlinedTextField;
        this.parent = parent;
        this.submit = submit;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementing class decides how the listener is stored and attached to views.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    /**
     * The implementing class decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable AddRecipeFoodToMealViewModel viewModel);

    @NonNull
    public static BottomSheetAddRecipeFoodToMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAddRecipeFoodToMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the root to the given parent and only using that
        // parent for layout params; root may be null.
        return ViewDataBinding.<BottomSheetAddRecipeFoodToMealBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_recipe_food_to_meal, root, attachToRoot, component);
    }
}

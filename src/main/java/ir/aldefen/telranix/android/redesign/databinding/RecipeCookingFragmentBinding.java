/*
 * Holds the cooking screen's dots indicator, two text actions and the pager of steps, plus a slot
 * for the screen's view model. The subclass constructor passes the views in once. The view model
 * is assigned later through the abstract setter.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.RecipeCookingViewModel;
import ir.aldefen.telranix.android.redesign.util.indicator.SpringDotsIndicator;

public abstract class RecipeCookingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SpringDotsIndicator indicator;

    @NonNull
    public final TextView tvCloseCooking;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final ViewPager2 viewPagerSteps;

    /**
     * Nullable. The shown subclass only stores this value and never reads it during a binding
     * pass.
     */
    @Bindable
    protected RecipeCookingViewModel mViewModel;

    public RecipeCookingFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SpringDotsIndicator indicator, TextView tvCloseCooking,
            TextView tvNextStep, ViewPager2 viewPagerSteps) {
        // Must run first; the base class records the root and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tvCloseCooking = tvCloseCooking;
        this.tvNextStep = tvNextStep;
        this.viewPagerSteps = viewPagerSteps;
    }

    /**
     * Abstract, so each concrete binding decides whether setting the view model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RecipeCookingViewModel viewModel);
}

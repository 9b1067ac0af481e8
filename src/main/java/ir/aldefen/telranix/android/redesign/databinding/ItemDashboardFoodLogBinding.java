/*
 * Declares the views and inputs of a food log row and inflates its layout. The concrete binding
 * returned by inflate stores inputs through the abstract setters and applies them to the title,
 * the description, the divider and a calorie text held only by that subclass. imgActions is
 * exposed to callers but is not updated by any input.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.FoodLogType;
import ir.aldefen.telranix.android.redesign.R;

public abstract class ItemDashboardFoodLogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgActions;

  @NonNull
  public final TextView tvRowDescription;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * These fields hold the latest setter values, null until set, and the subclass reads them when
   * it rebinds.
   */
  protected String mAmount;

  protected String mCalorieAmount;

  protected FoodLogType mFoodLogType;

  protected String mName;

  protected Boolean mShowDivider;

  protected String mUnit;

  /**
   * The views arrive already located from the inflated layout. The observed-field count goes to
   * ViewDataBinding unchanged.
   */
  public ItemDashboardFoodLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgActions, TextView tvRowDescription, TextView tvRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgActions = imgActions;
    this.tvRowDescription = tvRowDescription;
    this.tvRowTitle = tvRowTitle;
  }

  public abstract void setAmount(@Nullable String amount);

  public abstract void setCalorieAmount(@Nullable String calorieAmount);

  public abstract void setFoodLogType(@Nullable FoodLogType foodLogType);

  public abstract void setName(@Nullable String name);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setUnit(@Nullable String unit);

  /**
   * Inflates item_dashboard_food_log with the default binding component.
   */
  @NonNull
  public static ItemDashboardFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever has been registered with DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component. The three-argument inflate calls it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemDashboardFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dashboard_food_log and returns the binding created for it.
    // When attachToRoot is true, the row is added to root.
    return ViewDataBinding.<ItemDashboardFoodLogBinding>inflateInternal(inflater, R.layout.item_dashboard_food_log, root, attachToRoot, component);
  }
}

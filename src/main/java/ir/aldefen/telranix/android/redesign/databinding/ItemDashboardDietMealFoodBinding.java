/*
 * Declares the views and inputs of a diet meal food row. A concrete subclass stores each input
 * through the abstract setters and turns the inputs into text, visibility and a checkbox icon on
 * these views. The view fields are final and are set once by the constructor.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.diet.model.MealFoodView;

public abstract class ItemDashboardDietMealFoodBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDashBottom;

  @NonNull
  public final View dividerDashTop;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvRowDescription;

  @NonNull
  public final TextView tvRowTitle;

  @NonNull
  public final FrameLayout vRadio;

  /**
   * These fields hold the latest values passed to the setters and stay null until set. They are
   * protected so the subclass's rebind pass can read them.
   */
  protected String mAmount;

  protected String mCalorieAmount;

  protected Boolean mDayIsToday;

  protected MealFoodView mFood;

  protected String mGram;

  protected Boolean mInvisibleBottomDashView;

  /**
   * The views arrive already located by the concrete binding. The observed-field count is handed
   * on to ViewDataBinding unchanged.
   */
  public ItemDashboardDietMealFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerDashBottom, View dividerDashTop, TextView tvCalorie,
      TextView tvRowDescription, TextView tvRowTitle, FrameLayout vRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerDashBottom = dividerDashBottom;
    this.dividerDashTop = dividerDashTop;
    this.tvCalorie = tvCalorie;
    this.tvRowDescription = tvRowDescription;
    this.tvRowTitle = tvRowTitle;
    this.vRadio = vRadio;
  }

  public abstract void setAmount(@Nullable String amount);

  public abstract void setCalorieAmount(@Nullable String calorieAmount);

  public abstract void setDayIsToday(@Nullable Boolean dayIsToday);

  public abstract void setFood(@Nullable MealFoodView food);

  public abstract void setGram(@Nullable String gram);

  public abstract void setInvisibleBottomDashView(@Nullable Boolean invisibleBottomDashView);
}

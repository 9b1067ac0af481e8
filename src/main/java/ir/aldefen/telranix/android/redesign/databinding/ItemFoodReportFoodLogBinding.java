/*
 * Abstract binding for a food-log row in a food report. It holds the row's root layout, an actions
 * icon and title and description text views, plus two bindable values: a click listener and the
 * food log shown in the row. A subclass implements the two setters so that setting either value
 * refreshes the row's views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemFoodReportFoodLogBinding extends ViewDataBinding {
  /**
   * Root layout of the row; the subclass attaches the row's click handling to it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Actions icon, shown or hidden according to the food log's package id.
   */
  @NonNull
  public final ImageView imgActions;

  @NonNull
  public final TextView tvRowDescription;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * Receives row clicks together with the bound food log. Clicks read it when they happen, so
   * replacing it needs no view refresh.
   */
  @Bindable
  protected GeneralBindingListener mListener;

  /**
   * Food log that supplies the title, description, calorie text and visibility rules for the row.
   */
  @Bindable
  protected FoodLogWithFoodData mDataModel;

  public ItemFoodReportFoodLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView imgActions, TextView tvRowDescription,
      TextView tvRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.imgActions = imgActions;
    this.tvRowDescription = tvRowDescription;
    this.tvRowTitle = tvRowTitle;
  }

  public abstract void setListener(@Nullable GeneralBindingListener listener);

  public abstract void setDataModel(@Nullable FoodLogWithFoodData dataModel);
}

/*
 * Holds direct references to the views of one diet meal row on the dashboard and declares the
 * variables that can be bound into them. The constructor receives every view from the inflated
 * layout and keeps it in a public final field, so callers reach views without searching the
 * hierarchy. Five abstract setters name the bindable values, and a concrete subclass decides how
 * each value reaches the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.domain.diet.model.DietMealModelView;
import ir.aldefen.telranix.android.domain.diet.model.DietMethod;

public abstract class ItemDashboardDietMealBinding extends ViewDataBinding {
  public final ImageView calendar;

  public final CardView cvCalorie;

  public final View divider3;

  public final View dividerDash;

  public final ImageView imgCheatDay;

  public final ImageView imgExpand;

  public final ImageView imgLock;

  public final ImageView imgRowContent;

  public final LinearLayout llAddFood;

  public final LinearLayout llLogs;

  public final TextView mealTitleTxt;

  /**
   * Two separate lists live in this row, one in recyclerView and one in recyclerViewLogs, so each
   * can be given its own adapter.
   */
  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewLogs;

  public final ConstraintLayout relMeal;

  public final TextView tvChangePackage;

  public final TextView tvConsumed;

  public final TextView tvMinAndMax;

  public final TextView tvRowArrowText;

  public final FrameLayout vRadio;

  public final View viewSide;

  /**
   * These fields keep the bindable values; Boolean and Integer are boxed, so they can be null, and
   * code reading them must allow for that.
   */
  protected DietMealModelView mDietMealModelView;

  protected Boolean mShowLogs;

  protected DietMethod mDietMethod;

  protected Boolean mHasSubscription;

  protected Integer mTotalCalorie;

  public ItemDashboardDietMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendar, CardView cvCalorie, View divider3, View dividerDash, ImageView imgCheatDay,
      ImageView imgExpand, ImageView imgLock, ImageView imgRowContent, LinearLayout llAddFood,
      LinearLayout llLogs, TextView mealTitleTxt, RecyclerView recyclerView,
      RecyclerView recyclerViewLogs, ConstraintLayout relMeal, TextView tvChangePackage,
      TextView tvConsumed, TextView tvMinAndMax, TextView tvRowArrowText, FrameLayout vRadio,
      View viewSide) {
    // The root view and local field count go to ViewDataBinding first; the view fields are final,
    // so each keeps the view passed here for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cvCalorie = cvCalorie;
    this.divider3 = divider3;
    this.dividerDash = dividerDash;
    this.imgCheatDay = imgCheatDay;
    this.imgExpand = imgExpand;
    this.imgLock = imgLock;
    this.imgRowContent = imgRowContent;
    this.llAddFood = llAddFood;
    this.llLogs = llLogs;
    this.mealTitleTxt = mealTitleTxt;
    this.recyclerView = recyclerView;
    this.recyclerViewLogs = recyclerViewLogs;
    this.relMeal = relMeal;
    this.tvChangePackage = tvChangePackage;
    this.tvConsumed = tvConsumed;
    this.tvMinAndMax = tvMinAndMax;
    this.tvRowArrowText = tvRowArrowText;
    this.vRadio = vRadio;
    this.viewSide = viewSide;
  }

  /**
   * These setters are abstract, so this class only declares the meal model, log visibility flag,
   * diet method, subscription flag and total calories as bindable.
   */
  public abstract void setDietMealModelView(DietMealModelView dietMealModelView);

  public abstract void setShowLogs(Boolean showLogs);

  public abstract void setDietMethod(DietMethod dietMethod);

  public abstract void setHasSubscription(Boolean hasSubscription);

  public abstract void setTotalCalorie(Integer totalCalorie);
}

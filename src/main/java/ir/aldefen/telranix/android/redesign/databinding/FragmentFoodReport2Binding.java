/*
 * Declares the data-binding contract for the second food report screen. It gives typed references
 * to the graph, the included daily tips card, the food facts and logs lists, the toolbar items and
 * the texts, plus four bindable variables. Those variables are a click listener, a graph date
 * callback, a MealHelper companion and a FoodReportViewModel2, each set through an abstract setter
 * that a concrete subclass implements. Instances come from inflate, which hands this layout to
 * ViewDataBinding.inflateInternal.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportViewModel2;
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper;
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent;

public abstract class FragmentFoodReport2Binding extends ViewDataBinding {
  /**
   * Protected slots for the four bound variables, visible to the subclasses that implement the
   * setters below.
   */
  protected View.OnClickListener mOnClickListener;

  protected BaseGraphComponent.GraphDateCallback mGraphListener;

  protected MealHelper.Companion mMealHelper;

  protected FoodReportViewModel2 mViewModel;

  @NonNull
  public final BaseGraphComponent baseGraphComponent;

  /**
   * The binding of an included layout; its own views are reached through this nested object rather
   * than as fields here.
   */
  @NonNull
  public final ViewDashboardDailyTipsBinding cardAdvice;

  @NonNull
  public final ConstraintLayout clSeeMoreFacts;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFoodFacts;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final LinearLayout llAddFood;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcFoodFacts;

  @NonNull
  public final RecyclerView rcLogs;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding component, the root and _localFieldCount go unchanged to ViewDataBinding. The view
   * arguments are only stored, with no null checks.
   */
  public FragmentFoodReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseGraphComponent baseGraphComponent, ViewDashboardDailyTipsBinding cardAdvice,
      ConstraintLayout clSeeMoreFacts, View divider, View divider3, View divider4, ImageView imgBack,
      ImageView imgFoodFacts, ImageView imgHistory, LinearLayout llAddFood,
      NestedScrollView nestedScrollView, RecyclerView rcFoodFacts, RecyclerView rcLogs,
      ConstraintLayout toolbar, TextView tvCalorie, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseGraphComponent = baseGraphComponent;
    this.cardAdvice = cardAdvice;
    this.clSeeMoreFacts = clSeeMoreFacts;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imgBack = imgBack;
    this.imgFoodFacts = imgFoodFacts;
    this.imgHistory = imgHistory;
    this.llAddFood = llAddFood;
    this.nestedScrollView = nestedScrollView;
    this.rcFoodFacts = rcFoodFacts;
    this.rcLogs = rcLogs;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
    this.tvTitle = tvTitle;
  }

  /**
   * Each setter accepts null. What a null value does to the bound views is up to the implementing
   * subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setGraphListener(@Nullable BaseGraphComponent.GraphDateCallback graphListener);

  public abstract void setMealHelper(@Nullable MealHelper.Companion mealHelper);

  public abstract void setViewModel(@Nullable FoodReportViewModel2 viewModel);

  @NonNull
  public static FragmentFoodReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation always goes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument inflate routes every call here, and the annotation allows a
   * null component. inflateInternal inflates fragment_food_report2 under root, attaches only when
   * attachToRoot is true, and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentFoodReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodReport2Binding>inflateInternal(inflater, R.layout.fragment_food_report2, root, attachToRoot, component);
  }
}
